// Stand-in for androidx.room.RoomSQLiteQuery (static c = acquire, e = release); hands on to it.
package l4

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class m_2(@JvmField val q: RoomSQLiteQuery) : SupportSQLiteQuery by q {
    fun e() = q.release()

    companion object {
        @JvmStatic
        fun c(sql: String, argCount: Int) = m_2(RoomSQLiteQuery.acquire(sql, argCount))
    }
}
