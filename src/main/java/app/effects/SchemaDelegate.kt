/*
 * Validates at open time that the items table on disk has the columns PurchasedItem maps to, and
 * reports both layouts when it does not.
 */
package app.effects

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** The generated RoomOpenHelper.Delegate of ItemsDatabase: database is the outer database. */
class SchemaDelegate(@JvmField val database: RoomDatabase) {
    companion object {
        /**
         * Each column comes from the entity and has no default value.
         */
        private fun column(name: String, type: String, notNull: Boolean, primaryKey: Int) =
            name to TableInfo.Column(name, type, notNull, primaryKey, null, TableInfo.CREATED_FROM_ENTITY)

        /** onValidateSchema: the table must match the entity PurchasedItem. */
        @JvmStatic
        fun validateMigration(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            // uid is the only primary key column; name and price must be non-null; no foreign keys
            // or indices.
            val expected = TableInfo(
                "roomPurchasedItemDBTable",
                mapOf(
                    column("uid", "INTEGER", true, 1), column("name", "TEXT", true, 0), column("price", "REAL", true, 0),
                    column("itemImagePath", "TEXT", false, 0), column("notes", "TEXT", false, 0),
                ),
                emptySet(), emptySet(),
            )
            val existing = TableInfo.read(db, "roomPurchasedItemDBTable")
            // Any difference, such as a missing notes column, fails validation so the table is not
            // used as is.
            if (expected != existing) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "roomPurchasedItemDBTable(app.items.ui.PurchasedItem).\n Expected:\n$expected\n Found:\n$existing",
                )
            }
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }
}
