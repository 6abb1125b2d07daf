// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval.
package layout

/**
 * No check here that startIndex is at least 0 and size above 0, unlike the library's Interval,
 * which throws on either.
 */
class Interval(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)
