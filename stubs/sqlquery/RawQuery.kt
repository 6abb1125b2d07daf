// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery; hands on to it.
package sqlquery

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class RawQuery(sql: String) : SupportSQLiteQuery by SimpleSQLiteQuery(sql)
