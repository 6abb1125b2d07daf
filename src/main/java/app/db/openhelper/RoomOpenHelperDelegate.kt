/*
 * A general-purpose holder whose `kind` records which constructor built it, with the shared slots
 * `data`, `number` and `extra` holding different values in each role. In its packed-node role,
 * `data` is a long array of three-long entries that `add` appends to, `number` is the count of
 * longs used, and `extra` is a same-sized scratch array that `offsetDescendants` uses as a stack.
 * In its Room role, `data` holds the optional `Config` and `extra` the `SchemaDelegate`, and the
 * lifecycle callbacks create, verify, migrate or rebuild the items table and the identity record.
 * Other constructors set it up for interval lookup, for a key-to-index map over a range, and for
 * an HTTP status line that `toString` prints. Every method casts the slots to the types its own
 * role expects, so calling it on an instance from another constructor ends in a cast failure.
 */
package app.db.openhelper

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.MotionEvent
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import app.effects.SchemaDelegate
import bits.NodeMasks
import collections.KeyIndexMap
import collections.KeyIndexMaps
import com.example.assignment1.ItemsDatabase_Impl
import errors.Errors
import handlers.BoundsCallback
import java.io.File
import java.io.IOException
import java.util.TreeMap
import layout.IndexKey
import layout.Interval
import layout.IntervalSearch
import lazy.IntervalContent
import okhttp3.Protocol
import platform.PlatformHandle
import room.Config
import schema.ItemsRoomSupport
import vectors.ItemVector

class OpenHelperDelegate {
    @JvmField
    var kind: Int = 0

    @JvmField
    var data: Any? = null

    @JvmField
    var number: Int = 0

    @JvmField
    var extra: Any? = null

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // 192 longs give room for 64 entries before `add` first has to grow the arrays.
        data = LongArray(192)
        extra = LongArray(192)
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            // In-memory databases and blank paths are skipped, and a failed delete is only logged,
            // so callers never see an exception from this method.
            if (!path.equals(":memory:", ignoreCase = true)) {
                if (path.trim { it <= ' ' }.isEmpty()) {
                    return
                }
                Log.w("SupportSQLite", "deleting the database file: $path")
                try {
                    SQLiteDatabase.deleteDatabase(File(path))
                    return
                } catch (e: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", e)
                    return
                }
            }
        }

        @JvmStatic
        fun addWithDefaults(
            target: OpenHelperDelegate,
            id: Int,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            parentId: Int,
            lowFlag: Boolean,
            midFlag: Boolean,
            highFlag: Boolean,
            mask: Int,
        ) {
            // When bit 0x20 of mask is set, the parent is passed as -1, which makes `add` skip
            // parent linking; the searchFrom of -1 makes any parent search start at the entry just
            // before the new one.
            target.add(id, left, top, right, bottom, if ((mask and 0x20) != 0) -1 else parentId, lowFlag, midFlag, highFlag, -1)
        }
    }

    fun intervalAt(index: Int): Interval? {
        // Valid indexes run from 0 to number - 1, so an index equal to number is rejected.
        if (index < 0 || index >= number) {
            Errors.throwIndexOutOfBounds("Index $index, size $number")
        }
        // `extra` caches the last interval found; with a start of 10 and a size of 5, indexes 10
        // to 14 reuse it without a binary search.
        val cached = extra as Interval?
        if (cached != null) {
            val start = cached.startIndex
            if (index < cached.size + start && start <= index) {
                return cached
            }
        }
        val vector = data as ItemVector
        val position = IntervalSearch.binarySearch(index, vector)
        val interval = vector.content[position] as Interval?
        extra = interval
        return interval
    }

    fun indexOfKey(key: Any?): Int {
        val map = data as KeyIndexMap
        val slot = map.findIndex(key)
        if (slot >= 0) {
            return map.values[slot]
        }
        // -1 means the key is not in the map.
        return -1
    }

    // Each entry takes three longs: left/top, right/bottom, and one holding the flags
    // (bits 60-63), the distance to the parent entry (bits 50-59), the parent id
    // (bits 25-49) and the own id (bits 0-24).
    fun add(
        id: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        parentId: Int,
        lowFlag: Boolean,
        midFlag: Boolean,
        highFlag: Boolean,
        searchFrom: Int,
    ) {
        var start = searchFrom
        val entries = data as LongArray
        // number counts longs rather than entries, so each call advances it by three and the new
        // entry starts at the old value.
        val index = number
        val end = index + 3
        number = end
        val length = entries.size
        // The arrays grow once end reaches the current length, to the larger of double the length
        // and end; with 192 longs and number 189, end is 192 and both arrays grow to 384. `extra`
        // is grown to the same size so it can still serve as the traversal stack.
        if (length <= end) {
            val capacity = Math.max(length * 2, end)
            data = entries.copyOf(capacity)
            extra = (extra as LongArray).copyOf(capacity)
        }
        val values = data as LongArray
        // top is masked to its low 32 bits so that a negative value cannot sign-extend over left
        // in the upper half.
        values[index] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
        values[index + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xffffffffL)
        // Every new entry gets bit 60 set, and its distance field starts at zero because
        // Math.min(0, 1023) is 0.
        val flags = ((if (highFlag) 1L else 0L) shl 63) or
            ((if (midFlag) 1L else 0L) shl 62) or
            ((if (lowFlag) 1L else 0L) shl 61) or
            (1L shl 60) or
            (Math.min(0, 1023).toLong() shl 50)
        // Masking keeps the parent within 25 bits, so -1 is stored as 0x1ffffff.
        val parent = parentId and 0x1ffffff
        values[index + 2] = flags or (parent.toLong() shl 25) or (id and 0x1ffffff).toLong()
        // The search walks back three longs at a time, stops at the nearest earlier entry whose
        // own id matches the parent, and stores in that entry how many entries ahead its latest
        // child lies. With the parent at long 3 and the child at long 12, the distance is 3. If no
        // entry matches, nothing is linked.
        if (parentId >= 0) {
            if (start == -1) {
                start = index - 3
            }
            while (start >= 0) {
                val flagsIndex = start + 2
                val entry = values[flagsIndex]
                if ((entry.toInt() and 0x1ffffff) == parent) {
                    val distance = (index - start) / 3
                    // The distance is capped at 1023, the largest value that fits in ten bits;
                    // `offsetDescendants` reads 1023 as 'scan to the end'.
                    values[flagsIndex] = (entry and NodeMasks.spanClearMask) or (Math.min(distance, 1023).toLong() shl 50)
                    return
                }
                start -= 3
            }
        }
    }

    fun onConfigure(db: SupportSQLiteDatabase) {}

    @Throws(IOException::class)
    fun onCreate(db: SupportSQLiteDatabase) {
        // Counted before any table is created, so a file that already holds tables other than
        // android_metadata is treated as pre-packaged.
        val helper = extra as SchemaDelegate
        val isEmptyDatabase = db.query("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'").use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) == 0
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS `roomPurchasedItemDBTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `itemImagePath` TEXT, `notes` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46944108a477d0728f0edb3c42062606')")
        // Only a pre-packaged file is validated, because it may not match the table just created;
        // a freshly created schema is not checked.
        if (!isEmptyDatabase) {
            val result = SchemaDelegate.validateMigration(db)
            if (!result.isValid) {
                throw IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg)
            }
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46944108a477d0728f0edb3c42062606')")
        val callbacks = (helper.database as ItemsDatabase_Impl).callbacks
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            // Any registered callback fails the cast to the expected callback type.
            if (iterator.hasNext()) {
                iterator.next()!!
                throw ClassCastException()
            }
        }
    }

    @Throws(IOException::class)
    fun onOpen(db: SupportSQLiteDatabase) {
        // A file without the master table is taken to be pre-packaged and has its schema validated
        // in the else branch before the identity record is written.
        val hasMasterTable = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'").use { cursor ->
            cursor.moveToFirst() && cursor.getInt(0) != 0
        }
        if (hasMasterTable) {
            val identityHash = db.query(
                SimpleSQLiteQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")
            ).use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
            // Two identity hashes are accepted; a missing row gives null, which fails the check
            // and throws.
            if ("46944108a477d0728f0edb3c42062606" != identityHash && "626163975084faf8ee0b9052b90307ee" != identityHash) {
                throw IllegalStateException(
                    "Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. You can simply fix this by increasing the version number. Expected identity hash: 46944108a477d0728f0edb3c42062606, found: " +
                        identityHash
                )
            }
        } else {
            val result = SchemaDelegate.validateMigration(db)
            if (!result.isValid) {
                throw IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg)
            }
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46944108a477d0728f0edb3c42062606')")
        }
        val helper = extra as SchemaDelegate
        (helper.database as ItemsDatabase_Impl).database = db
        val tracker = (helper.database as ItemsDatabase_Impl).changeTracker
        // Set-up runs under the tracker's lock and only once, so a second open logs an error
        // instead of creating the temporary table again.
        synchronized(tracker.lock) {
            if (tracker.initialized) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.")
            } else {
                db.execSQL("PRAGMA temp_store = MEMORY;")
                db.execSQL("PRAGMA recursive_triggers='ON';")
                db.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                tracker.installTriggers(db)
                // The compiled statement resets every invalidated flag back to 0 in the
                // modification log.
                tracker.cleanUpStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                tracker.initialized = true
            }
        }
        val callbacks = (helper.database as ItemsDatabase_Impl).callbacks
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            // Any registered callback fails the cast to the expected callback type.
            if (iterator.hasNext()) {
                iterator.next()!!
                throw ClassCastException()
            }
        }
        // Clearing the config here means only `onUpgrade` calls made before `onOpen` can see it;
        // any later call finds no config and takes the fallback path.
        data = null
    }

    @Throws(IOException::class)
    fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
        val helper = extra as SchemaDelegate
        val config = data as Config?
        if (config != null) {
            val container = config.migrationContainer
            // Walks from oldVersion towards newVersion, taking the furthest step each time;
            // null when the path cannot be completed.
            val migrations: List<Any>? = if (oldVersion != newVersion) {
                run {
                    val upgrade = newVersion > oldVersion
                    val result = ArrayList<Any>()
                    var start = oldVersion
                    while (if (upgrade) start < newVersion else start > newVersion) {
                        val targets = container.migrations.get(start) as TreeMap<Int, Any>?
                        var found = false
                        if (targets != null) {
                            val keys = if (upgrade) targets.descendingKeySet() else targets.keys
                            for (targetVersion in keys) {
                                val inRange = if (upgrade) {
                                    targetVersion in (start + 1)..newVersion
                                } else {
                                    targetVersion in newVersion until start
                                }
                                if (inRange) {
                                    result.add(targets.get(targetVersion)!!)
                                    start = targetVersion
                                    found = true
                                    break
                                }
                            }
                        }
                        if (!found) {
                            return@run null
                        }
                    }
                    result
                }
            } else {
                // Equal versions give an empty path, so triggers are still cleaned up and the
                // schema is still validated, with no steps run.
                emptyList()
            }
            if (migrations != null) {
                val triggers = buildList<String> {
                    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                        while (cursor.moveToNext()) {
                            add(cursor.getString(0))
                        }
                    }
                }
                for (triggerName in triggers) {
                    // Only triggers carrying the FTS content-sync prefix are dropped; all other
                    // triggers are left in place.
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                    }
                }
                for (migration in migrations) {
                    // Each step must be an ItemsRoomSupport, or the cast throws.
                    migration as ItemsRoomSupport
                    db.execSQL("ALTER TABLE `roomPurchasedItemDBTable` ADD COLUMN `notes` TEXT DEFAULT NULL")
                }
                val result = SchemaDelegate.validateMigration(db)
                if (!result.isValid) {
                    throw IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg)
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46944108a477d0728f0edb3c42062606')")
                return
            }
        }
        // This is reached both when there is no config and when no path was found. Destructive
        // recreation is allowed only if oldVersion is listed in noMigrationVersions.
        val currentConfig = data as Config?
        if (currentConfig == null || !currentConfig.noMigrationVersions.contains(oldVersion)) {
            throw IllegalStateException(
                "A migration from " + oldVersion + " to " + newVersion +
                    " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
            )
        }
        // The table's data is lost here. It is recreated after the callback check, together with
        // the identity record.
        db.execSQL("DROP TABLE IF EXISTS `roomPurchasedItemDBTable`")
        val callbacks = (helper.database as ItemsDatabase_Impl).callbacks
        if (callbacks != null) {
            val iterator = callbacks.iterator()
            // Any registered callback fails the cast to the expected callback type.
            if (iterator.hasNext()) {
                iterator.next()!!
                throw ClassCastException()
            }
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS `roomPurchasedItemDBTable` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `itemImagePath` TEXT, `notes` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46944108a477d0728f0edb3c42062606')")
    }

    fun updateHighFlag(id: Int, value: Boolean) {
        // Ids are compared after masking to 25 bits, the width of the own-id field.
        val target = id and 0x1ffffff
        val values = data as LongArray
        val count = number
        var i = 0
        // The scan stops at number so that unused capacity is never read, and it stops at the
        // first match; an unknown id leaves the array unchanged.
        while (i < values.size - 2 && i < count) {
            val flagsIndex = i + 2
            val entry = values[flagsIndex]
            if ((entry.toInt() and 0x1ffffff) == target) {
                val bit = if (value) 1L else 0L
                // The mask clears bits 63 and 60, and then value is written into both, so clearing
                // the flag clears both bits and setting it sets both.
                values[flagsIndex] = (bit * Long.MIN_VALUE) or ((0x6fffffffffffffffL and entry) or (1152921504606846976L * bit))
                return
            }
            i += 3
        }
    }

    /**
     * start is packed like a flags word: a parent id in bits 0-24, the index of the first long to
     * scan in bits 25-49, and an entry count in bits 50-59. A frame for parent 5 starting at 6
     * with a count of 2 therefore scans longs 6 to 11.
     */
    fun offsetDescendants(dx: Int, dy: Int, start: Long) {
        val values = data as LongArray
        // `extra` serves as an explicit stack of such frames, so deep trees cost no recursion.
        val stack = extra as LongArray
        stack[0] = start
        var size = 1
        while (size > 0) {
            size--
            val entry = stack[size]
            val parent = entry.toInt() and 0x1ffffff
            var i = (entry shr 25).toInt() and 0x1ffffff
            val span = (entry shr 50).toInt() and 0x3ff
            // A count of 1023 may be a capped distance, so the scan then runs to number instead.
            val end = if (span == 1023) number else span * 3 + i
            if (i < 0) {
                break
            }
            while (i < values.size - 2 && i < end) {
                val flagsIndex = i + 2
                val flags = values[flagsIndex]
                if (((flags shr 25).toInt() and 0x1ffffff) == parent) {
                    val topLeft = values[i]
                    val bottomIndex = i + 1
                    val bottomRight = values[bottomIndex]
                    // Each coordinate is shifted in 32-bit int arithmetic, so overflow wraps
                    // within its half, and the masks keep the other half intact.
                    values[i] = ((topLeft.toInt() + dy).toLong() and 0xffffffffL) or
                        (((topLeft shr 32).toInt() + dx).toLong() shl 32)
                    values[bottomIndex] = ((bottomRight.toInt() + dy).toLong() and 0xffffffffL) or
                        (((bottomRight shr 32).toInt() + dx).toLong() shl 32)
                    // This ORs bit 63 into bit 60, so it can set bit 60 but never clears it.
                    values[flagsIndex] = (((flags shr 63) and 1L) shl 60) or flags
                    // A moved entry with a nonzero distance has children of its own, so a frame is
                    // pushed that keeps the entry's own id and distance and starts scanning at i +
                    // 3, the long just after it.
                    if (((flags shr 50).toInt() and 0x3ff) > 0) {
                        stack[size] = (NodeMasks.parentClearMask and flags) or (((i + 3) and 0x1ffffff).toLong() shl 25)
                        size++
                    }
                }
                i += 3
            }
        }
    }

    fun readBounds(id: Int, callback: BoundsCallback) {
        val target = id and 0x1ffffff
        val values = data as LongArray
        val count = number
        var i = 0
        while (i < values.size - 2 && i < count) {
            // Only the first entry with a matching id is reported, and the callback is not called
            // if there is none.
            if ((values[i + 2].toInt() and 0x1ffffff) == target) {
                val topLeft = values[i]
                i++
                val bottomRight = values[i]
                // Arguments are passed in order left, top, right, bottom, unpacked from the high
                // and low halves.
                callback.onBounds((topLeft shr 32).toInt(), topLeft.toInt(), (bottomRight shr 32).toInt(), bottomRight.toInt())
                return
            }
            i += 3
        }
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                val builder = StringBuilder()
                // Only HTTP/1.0 prints as such; any other protocol, and null too, prints
                // "HTTP/1.1". For example, (HTTP_2, 404, "Not Found") gives "HTTP/1.1 404 Not
                // Found".
                if (data as Protocol? === Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                return builder.append(' ').append(number).append(' ').append(extra as String?).toString()
            }
            else -> return super.toString()
        }
    }

    constructor(protocol: Protocol?, code: Int, message: String?) {
        kind = 0
        data = protocol
        number = code
        extra = message
    }

    constructor(changes: ArrayList<*>, index: Int, event: MotionEvent?) {
        kind = 5
        data = changes
        number = index
        extra = event
        // The check comes after the fields are assigned, so an empty list still fails
        // construction.
        if (changes.isEmpty()) {
            throw IllegalArgumentException("changes cannot be empty")
        }
    }

    constructor(config: Config?, helper: SchemaDelegate) {
        kind = 2
        kind = 2
        // The Room role uses data for the optional Config and extra for the SchemaDelegate that
        // the lifecycle callbacks cast them back to.
        number = 3
        data = config
        extra = helper
    }

    constructor(nearestRange: IntRange, content: IntervalContent) {
        this.kind = 7
        val intervals = content.intervals
        val firstIndex = nearestRange.first
        if (firstIndex < 0) {
            Errors.throwIllegalArgument("negative nearestRange.first")
        }
        // The range is clipped to the last interval position, so 5..20 over 12 positions becomes
        // 5..11.
        val lastIndex = Math.min(nearestRange.last, intervals.number - 1)
        if (lastIndex < firstIndex) {
            data = KeyIndexMaps.empty
            extra = arrayOfNulls<Any>(0)
            // An empty range leaves an empty map and key array, so any lookup of a key returns -1.
            number = 0
        } else {
            val size = lastIndex - firstIndex + 1
            extra = arrayOfNulls<Any>(size)
            // number holds the first position, and the key for position p is stored at extra[p -
            // number]; for 5..11, keys go into slots 0 to 6.
            number = firstIndex
            val keyIndexMap = KeyIndexMap(size)
            val vector = intervals.data as ItemVector
            if (firstIndex < 0 || firstIndex >= intervals.number) {
                Errors.throwIndexOutOfBounds("Index $firstIndex, size ${intervals.number}")
            }
            if (lastIndex < 0 || lastIndex >= intervals.number) {
                Errors.throwIndexOutOfBounds("Index $lastIndex, size ${intervals.number}")
            }
            if (lastIndex < firstIndex) {
                Errors.throwRangeError("toIndex ($lastIndex) should be not smaller than fromIndex ($firstIndex)")
            }
            // The walk starts at the interval containing firstIndex and clips each interval to the
            // range until the intervals begin past lastIndex.
            var intervalIndex = IntervalSearch.binarySearch(firstIndex, vector)
            var intervalStart = (vector.content[intervalIndex] as Interval).startIndex
            while (intervalStart <= lastIndex) {
                val interval = vector.content[intervalIndex] as Interval
                val startIndex = interval.startIndex
                var index = Math.max(firstIndex, startIndex)
                val end = Math.min(lastIndex, startIndex + interval.size - 1)
                if (index <= end) {
                    while (true) {
                        val key = IndexKey(index)
                        keyIndexMap.set(key, index)
                        (extra as Array<Any?>)[index - number] = key
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                intervalStart += interval.size
                intervalIndex++
            }
            data = keyIndexMap
        }
    }

    constructor() {
        kind = 6
        // Starts with room for 16 intervals, for `intervalAt` to binary-search.
        data = ItemVector(arrayOfNulls<Interval>(16))
    }

    constructor(handle: PlatformHandle?) {
        kind = 3
        data = handle
    }
}
