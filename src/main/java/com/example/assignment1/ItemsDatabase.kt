/*
 * Declares the Room database of purchased items and gives its DAO holder suspend writes and
 * queries, each routed through one helper that runs a generated Callable with
 * CoroutinesRoom.execute on the holder's database, marked as a write or a read.
 */
package com.example.assignment1

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.items.ui.ItemImagePathUpdater
import app.items.ui.ItemsHolder
import app.items.ui.PurchasedItem
import app.items.ui.PurchasedItemQuery
import app.items.ui.PurchasedItemWriter
import java.util.concurrent.Callable

/** The Room database of purchased items; itemsDao() hands out the DAO (ItemsHolder kind 0). */
abstract class ItemsDatabase : RoomDatabase() {
    abstract fun itemsDao(): ItemsHolder
}

// The DAO's suspend methods: each runs one of the generated Callables through Room.
private suspend fun <R> ItemsHolder.run(write: Boolean, callable: Callable<R>) =
    CoroutinesRoom.execute(source as RoomDatabase, write, callable)

/**
 * Insert, delete and update share PurchasedItemWriter and differ only in its kind.
 */
suspend fun ItemsHolder.insert(item: PurchasedItem) = run(true, PurchasedItemWriter(this, item, 0))

suspend fun ItemsHolder.delete(item: PurchasedItem) = run(true, PurchasedItemWriter(this, item, 1))

suspend fun ItemsHolder.update(item: PurchasedItem) = run(true, PurchasedItemWriter(this, item, 2))

suspend fun ItemsHolder.updateImagePath(path: String, uid: Int) = run(true, ItemImagePathUpdater(this, path, uid))

suspend fun ItemsHolder.getItem(uid: Int): PurchasedItem? {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM roomPurchasedItemDBTable WHERE uid = ?", 1)
    // Binds the uid to the single 1-based parameter as a long.
    query.bindLong(1, uid.toLong())
    // The nullable cast lets the lookup yield no item.
    return run(false, PurchasedItemQuery(this, query, 0)) as PurchasedItem?
}

/**
 * Rows in descending uid order, with no parameters.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ItemsHolder.getAll() =
    run(false, PurchasedItemQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM roomPurchasedItemDBTable ORDER BY uid DESC", 0), 1)) as List<PurchasedItem>
