// Stand-ins for kotlinx.coroutines' Channel (conflated signals) and BufferOverflow.
package channels

import kotlinx.coroutines.channels.Channel

class SignalChannel(channel: Channel<Any?> = Channel(Channel.CONFLATED)) : Channel<Any?> by channel

enum class OverflowPolicy { SUSPEND }
