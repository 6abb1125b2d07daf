// Stand-in for the foundation's DefaultLazyKey (what getDefaultLazyLayoutKey returns).
package layout

data class IndexKey(val index: Int)
