// Stand-in for an owner of a signal channel.
package signals

class SignalSource(@JvmField val channel: Any?)
