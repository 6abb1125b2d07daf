package app.backup

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.room.RoomDatabase
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The export and import launchers' results: the database as a zip holding one entry, "shopping-database". */
object DatabaseZip {
    /** CreateDocument's result: a copy of the database (VACUUM INTO a temporary file) is zipped into [uri]. */
    @JvmStatic fun export(scope: CoroutineScope, context: Context, db: RoomDatabase, uri: Uri?) {
        if (uri != null) scope.launch(Dispatchers.IO) {
            val copy = File(context.cacheDir, "shopping-database").apply { delete() }
            db.openHelper.writableDatabase.execSQL("VACUUM INTO ?", arrayOf(copy.path))
            ZipOutputStream(context.contentResolver.openOutputStream(uri)!!).use { zip ->
                zip.putNextEntry(ZipEntry(copy.name))
                copy.inputStream().use { it.copyTo(zip) }
            }
            copy.delete()
        }
    }

    /** OpenDocument's result: the items of the zip's database replace the current ones; a file without entries changes nothing. */
    @JvmStatic fun import(scope: CoroutineScope, context: Context, db: RoomDatabase, uri: Uri?) {
        if (uri != null) scope.launch(Dispatchers.IO) {
            val copy = File(context.cacheDir, "imported-database")
            ZipInputStream(context.contentResolver.openInputStream(uri)!!).use { zip ->
                zip.nextEntry ?: return@launch
                copy.outputStream().use { zip.copyTo(it) }
            }
            SQLiteDatabase.openDatabase(copy.path, null, SQLiteDatabase.OPEN_READONLY).use { source ->
                source.rawQuery("SELECT uid, name, price, itemImagePath, notes FROM roomPurchasedItemDBTable", null).use { c ->
                    val target = db.openHelper.writableDatabase
                    db.runInTransaction {
                        target.execSQL("DELETE FROM roomPurchasedItemDBTable")
                        while (c.moveToNext()) target.execSQL("INSERT INTO roomPurchasedItemDBTable VALUES (?, ?, ?, ?, ?)",
                            arrayOf(c.getInt(0), c.getString(1), c.getDouble(2), c.getString(3), c.getString(4)))
                    }
                }
            }
            SQLiteDatabase.deleteDatabase(copy)
        }
    }
}
