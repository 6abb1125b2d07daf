// Stand-in for the merged alignment lambda that Arrangement.spacedBy receives; its index picks nothing here.
package spacing

class ColumnSpacing(@JvmField val index: Int)
