/*
 * Tests the Room ItemsDatabase on the real shopping-database file under Robolectric: DAO reads and
 * writes, the two SaveItemAction paths, and opening a fresh file, a version 2 file, a version 1
 * file and a file with a foreign identity hash. open builds the database and stores it in db,
 * which close releases after each test. legacyFile writes an older file with plain SQLite before
 * open runs, and launch waits for every child of scope after running an action.
 */
package com.example.assignment1

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.io.File
import app.items.ui.PurchasedItem
import app.items.ui.SaveItemAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemsDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val file = context.getDatabasePath("shopping-database")
    private var db: ItemsDatabase? = null

    /**
     * block can configure the builder before build; each call replaces db, so an earlier database
     * must be closed by hand first.
     */
    private fun open(block: (androidx.room.RoomDatabase.Builder<ItemsDatabase>) -> Unit = {}) =
        Room.databaseBuilder(context, ItemsDatabase::class.java, "shopping-database").also(block).build().also { db = it }

    @After
    fun close() = db?.close() ?: Unit

    /**
     * A MutableState delegated to mutableStateOf(value) that is also a u0_2, so it can be handed
     * to SaveItemAction.
     */
    private fun state(value: Any?) = object : s0.u0_2, MutableState<Any?> by mutableStateOf(value) {}

    /**
     * Creates the item table and Room's room_master_table by hand, puts hash under id 42, adds one
     * Milk row and sets the user version Room migrates from; columns is appended to the column
     * list.
     */
    private fun legacyFile(version: Int, hash: String, columns: String) {
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE roomPurchasedItemDBTable (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `itemImagePath` TEXT$columns)")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES(42, ?)", arrayOf(hash))
            execSQL("INSERT INTO roomPurchasedItemDBTable (name, price) VALUES('Milk', 2.5)")
            setVersion(version)
            close()
        }
    }

    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Calls the action, then joins each child job scope has at that moment, so coroutines started
     * there finish before assertions run.
     */
    private suspend fun launch(action: SaveItemAction) {
        action.a()
        scope.coroutineContext.job.children.forEach { it.join() }
    }

    /**
     * Gives the message of whatever block threw, or an empty string when it succeeds or the
     * exception has no message.
     */
    private fun failure(block: suspend () -> Unit) = runCatching { runBlocking { block() } }.exceptionOrNull()?.message ?: ""

    @Test
    fun saveActionStoresItemsThatTheObservedListShowsNewestFirst() = runBlocking {
        val dao = open().itemsDao()
        val started = CompletableDeferred<Unit>()
        @Suppress("UNCHECKED_CAST")
        val observed = async(Dispatchers.IO) { withTimeout(9000) { dao.observePurchasedItems().onEach { started.complete(Unit) }.first { (it as List<*>).size == 2 } as List<PurchasedItem> } }
        // Waits for the first emission so the flow is being collected before any save.
        started.await()
        // The blank name and the price x are expected to be skipped, leaving Milk at 2.5 and Tea
        // at 4.0.
        for ((name, price) in listOf("Milk" to "2.5", "" to "3", "Eggs" to "x", "Tea" to "4")) {
            launch(SaveItemAction(scope, state(price), state(name), db))
        }
        assertEquals(listOf("Tea" to 4.0, "Milk" to 2.5), observed.await().map { it.name to it.price })
    }

    @Test
    fun updateDeleteAndImagePathChangeTheRightRows() = runBlocking {
        val dao = open().itemsDao()
        dao.insert(PurchasedItem(0, "Milk", 2.5, null, null))
        dao.insert(PurchasedItem(0, "Tea", 4.0, null, null))
        // getAll is expected newest first, so Tea comes before Milk here.
        val (tea, milk) = dao.getAll()
        dao.update(PurchasedItem(milk.uid, "Oat milk", 3.0, "/p.png", "cold"))
        assertEquals(PurchasedItem(milk.uid, "Oat milk", 3.0, "/p.png", "cold"), dao.getItem(milk.uid))
        dao.updateImagePath("/t.png", tea.uid)
        assertEquals("/t.png", dao.getItem(tea.uid)!!.imagePath)
        dao.delete(tea)
        assertNull(dao.getItem(tea.uid))
        assertEquals(listOf(milk.uid), dao.getAll().map { it.uid })
    }

    @Test
    fun deleteActionClearsTheSelectionAndRemovesTheItemAndItsPicture() = runBlocking {
        val dao = open().itemsDao()
        val folder = File(context.filesDir, "images").apply { mkdirs() }
        val picture = File(folder, "item_1.jpg").apply { writeText("x") }
        // The stored path is a content URI ending in item_1.jpg, the same name as picture in
        // folder, which the action is expected to delete.
        dao.insert(PurchasedItem(0, "Milk", 2.5, "content://app.fileprovider/images/item_1.jpg", null))
        val selected = state(dao.getAll().single())
        launch(SaveItemAction(db, folder, scope, selected))
        assertEquals(listOf(null, false), listOf(selected.value, picture.exists()))
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun newFileGetsTheSchemaAndTheIdentityHash() = runBlocking {
        assertTrue(open().itemsDao().getAll().isEmpty())
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            it.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null).use { c ->
                c.moveToFirst()
                assertEquals("46944108a477d0728f0edb3c42062606", c.getString(0))
            }
            assertEquals(3, it.version)
        }
    }

    @Test
    fun versionTwoFileIsMigratedAndGainsNotes() = runBlocking {
        legacyFile(2, "0123", "")
        val dao = open().itemsDao()
        dao.update(dao.getAll().single().let { PurchasedItem(it.uid, it.name, it.price, null, "fresh") })
        assertEquals("fresh", dao.getAll().single().notes)
    }

    @Test
    fun missingMigrationFailsUnlessFallbackIsAllowed() {
        legacyFile(1, "0123", "")
        // No migration leads from 1 to 3, so the first query fails; open still set db, so it is
        // closed before reopening.
        assertTrue(failure { open().itemsDao().getAll() }.startsWith("A migration from 1 to 3 was required but not found."))
        db!!.close()
        // Allowing destructive fallback from version 1 recreates the file, so the Milk row is
        // gone.
        assertTrue(runBlocking { open { it.fallbackToDestructiveMigrationFrom(1) }.itemsDao().getAll() }.isEmpty())
    }

    @Test
    fun foreignIdentityHashIsRefused() {
        legacyFile(3, "feed", ", `notes` TEXT")
        assertTrue(failure { open().itemsDao().getAll() }.endsWith("Expected identity hash: 46944108a477d0728f0edb3c42062606, found: feed"))
    }
}
