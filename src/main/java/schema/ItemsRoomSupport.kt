package schema

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** The auto-migration from version 2 to 3: it adds the notes column. */
class ItemsRoomSupport : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) =
        db.execSQL("ALTER TABLE `roomPurchasedItemDBTable` ADD COLUMN `notes` TEXT DEFAULT NULL")
}
