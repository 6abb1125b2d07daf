package com.example.assignment1

import android.database.Cursor
import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import app.db.openhelper.OpenHelperDelegate
import app.effects.SchemaDelegate
import app.items.ui.ItemsHolder
import r4.OpenHelper
import room.ChangeTracker
import room.Config
import schema.ItemsRoomSupport

/** What Room generates for ItemsDatabase; Room.databaseBuilder finds it by name. */
class ItemsDatabase_Impl : ItemsDatabase() {
    @JvmField val e = invalidationTracker as ChangeTracker
    val changeTracker get() = e
    val callbacks get() = mCallbacks
    var database: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) { mDatabase = value }
    private val dao by lazy { ItemsHolder(this) }

    override fun itemsDao() = dao

    fun a() = assertNotMainThread()
    fun f() = openHelper as OpenHelper
    fun i() = endTransaction()
    fun k(query: SupportSQLiteQuery): Cursor = query(query)

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val core = OpenHelperDelegate(Config(config), SchemaDelegate(this))
        val callback = object : SupportSQLiteOpenHelper.Callback(core.number) {
            override fun onConfigure(db: SupportSQLiteDatabase) = core.onConfigure(OpenHelper.wrap(db))
            override fun onCreate(db: SupportSQLiteDatabase) = core.onCreate(OpenHelper.wrap(db))
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                core.onUpgrade(OpenHelper.wrap(db), oldVersion, newVersion)
            override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
                onUpgrade(db, oldVersion, newVersion)
            override fun onOpen(db: SupportSQLiteDatabase) = core.onOpen(OpenHelper.wrap(db))
        }
        return OpenHelper(config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        ))
    }

    override fun createInvalidationTracker() = ChangeTracker(this, "roomPurchasedItemDBTable")

    override fun clearAllTables() {
        a()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `roomPurchasedItemDBTable`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        listOf(ItemsRoomSupport())
}
