// Stand-in for androidx.sqlite FrameworkSQLiteOpenHelper: F() = getWritableDatabase; databases come back as r4.b_2.
package r4

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class OpenHelper(private val h: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by h {
    override val writableDatabase get() = wrap(h.writableDatabase)
    override val readableDatabase get() = wrap(h.readableDatabase)
    fun F() = writableDatabase

    companion object {
        @JvmStatic
        fun wrap(db: SupportSQLiteDatabase) = db as? b_2 ?: b_2(db)
    }
}
