// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (execute = execSQL, queryPrepared = query).
package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery

interface SqlDatabase : SupportSQLiteDatabase {
    fun execute(sql: String) = execSQL(sql)
    fun queryPrepared(query: SupportSQLiteQuery) = query(query)
}
