// Stand-in for androidx.sqlite FrameworkSQLiteDatabase (l = isWriteAheadLoggingEnabled, c/b = begin, s = setTransactionSuccessful).
package r4

import androidx.sqlite.db.SupportSQLiteDatabase
import sqlite.SqlDatabase

class b_2(@JvmField val d: SupportSQLiteDatabase) : SqlDatabase, SupportSQLiteDatabase by d {
    fun l() = d.isWriteAheadLoggingEnabled
    fun c() = d.beginTransactionNonExclusive()
    fun b() = d.beginTransaction()
    fun s() = d.setTransactionSuccessful()
    override fun compileStatement(sql: String) = i_2(d.compileStatement(sql))
}
