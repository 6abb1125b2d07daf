/*
 * Concrete Room database: it lazily supplies the DAO holder, builds the SQLite open helper whose
 * callback passes each lifecycle step to a core that checks the schema through SchemaDelegate,
 * watches the one items table for changes, empties it on clearAllTables and supplies the 2-to-3
 * migration.
 */
package com.example.assignment1

import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.openhelper.OpenHelperDelegate
import app.effects.SchemaDelegate
import app.items.ui.ItemsHolder
import room.ChangeTracker
import room.Config
import schema.ItemsRoomSupport

/** What Room generates for ItemsDatabase; Room.databaseBuilder finds it by name. */
class ItemsDatabase_Impl : ItemsDatabase() {
    val changeTracker = invalidationTracker as ChangeTracker
    val callbacks get() = mCallbacks
    var database: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) { mDatabase = value }
    /**
     * Created on first use, so every itemsDao call returns the same holder.
     */
    private val dao by lazy { ItemsHolder(this) }

    override fun itemsDao() = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val core = OpenHelperDelegate(Config(config), SchemaDelegate(this))
        // The core's number is the schema version the helper compares against the file.
        val callback = object : SupportSQLiteOpenHelper.Callback(core.number) {
            override fun onConfigure(db: SupportSQLiteDatabase) = core.onConfigure(db)
            override fun onCreate(db: SupportSQLiteDatabase) = core.onCreate(db)
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                core.onUpgrade(db, oldVersion, newVersion)
            // A downgrade runs the upgrade path, leaving the core to decide.
            override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                onUpgrade(db, oldVersion, newVersion)
            override fun onOpen(db: SupportSQLiteDatabase) = core.onOpen(db)
        }
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = ChangeTracker(this, "roomPurchasedItemDBTable")

    override fun clearAllTables() {
        // Throws on the main thread, as the delete and vacuum block.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `roomPurchasedItemDBTable`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the transaction, success or not, a full WAL checkpoint runs, and VACUUM only
            // outside any open transaction, where SQLite allows it.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        listOf(ItemsRoomSupport())
}
