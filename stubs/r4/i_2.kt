// Stand-in for androidx.sqlite FrameworkSQLiteStatement (u/m/B/k bind, b = executeUpdateDelete); e is the statement it hands on to.
package r4

import androidx.sqlite.db.SupportSQLiteStatement

class i_2(@JvmField val e: SupportSQLiteStatement) : SupportSQLiteStatement by e {
    fun u(index: Int, value: Long) = e.bindLong(index, value)
    fun m(index: Int) = e.bindNull(index)
    fun B(value: String, index: Int) = e.bindString(index, value)
    fun k(value: Double, index: Int) = e.bindDouble(index, value)
    fun b() = e.executeUpdateDelete()
}
