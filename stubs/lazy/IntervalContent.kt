// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent; intervals is the interval list.
package lazy

open class IntervalContent(@JvmField val intervals: app.db.openhelper.OpenHelperDelegate)
