/*
 * Runs a prepared Room query against the database in dao.source and turns each result row into a
 * PurchasedItem, reading the columns uid, name, price, itemImagePath and notes by name. All three
 * branches share the same column lookup and row mapping. Text columns that are SQL NULL become
 * null fields, while uid and price are read directly with getInt and getDouble. The cursor is
 * closed on every exit from call().
 */
package app.items.ui;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.example.assignment1.ItemsDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

// Reads purchased items: 0 returns the first row or null, other values return every row.
// For type 2 the query is released on finalization instead of after the read.
public final class PurchasedItemQuery implements Callable {
    /**
     * Any value other than 0 and 1 takes the default branch of call(), but finalize() releases
     * roomSql only when this is exactly 2.
     */
    public final int queryType;
    public final ItemsHolder dao;
    /**
     * This object owns the query. Types 0 and 1 release it at the end of each call(), so those
     * instances give it up after their first read.
     */
    public final RoomSQLiteQuery roomSql;

    public PurchasedItemQuery(ItemsHolder itemsHolder, RoomSQLiteQuery roomSql, int type) {
        queryType = type;
        dao = itemsHolder;
        this.roomSql = roomSql;
    }

    /**
     * The branches differ only in how many rows they return and whether roomSql.release() runs after the
     * read.
     */
    @Override
    public final Object call() {
        switch (queryType) {
            case 0 -> {
                final Cursor cursor = ((ItemsDatabase_Impl) dao.source).query(roomSql);
                try {
                    // Each lookup throws if the query's result lacks that column name. Because the
                    // lookups sit inside the try, the finally still closes the cursor and releases
                    // the query.
                    final int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int priceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemImagePath");
                    final int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    PurchasedItem purchasedItem = null;
                    String notes;
                    // Only the first row is mapped and later rows are ignored. An empty result
                    // leaves purchasedItem null, and that null is what the caller receives.
                    if (cursor.moveToFirst()) {
                        final int uid = cursor.getInt(uidIndex);
                        // notes starts at null and stays null when the column is NULL; name and
                        // imagePath get the same treatment inline.
                        notes = null;
                        final String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        final double price = cursor.getDouble(priceIndex);
                        final String imagePath = cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex);
                        if (!cursor.isNull(notesIndex)) {
                            notes = cursor.getString(notesIndex);
                        }
                        purchasedItem = new PurchasedItem(uid, name, price, imagePath, notes);
                    }
                    return purchasedItem;
                } finally {
                    // This runs on every exit, including a failed read. The cursor is closed
                    // before roomSql.release() runs.
                    cursor.close();
                    roomSql.release();
                }
            }
            case 1 -> {
                final Cursor cursor = ((ItemsDatabase_Impl) dao.source).query(roomSql);
                try {
                    final int uidIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int nameIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int priceIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int imagePathIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "itemImagePath");
                    final int notesIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    // getCount() presizes the list, and an empty result returns an empty list, not
                    // null.
                    final ArrayList<PurchasedItem> list = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext() lands on
                    // row one and the loop ends after the last row.
                    while (cursor.moveToNext()) {
                        final int uid2 = cursor.getInt(uidIndex2);
                        final String name = cursor.isNull(nameIndex2) ? null : cursor.getString(nameIndex2);
                        final double price = cursor.getDouble(priceIndex2);
                        final String imagePath = cursor.isNull(imagePathIndex2) ? null : cursor.getString(imagePathIndex2);
                        final String notes = cursor.isNull(notesIndex2) ? null : cursor.getString(notesIndex2);
                        list.add(new PurchasedItem(uid2, name, price, imagePath, notes));
                    }
                    return list;
                } finally {
                    cursor.close();
                    roomSql.release();
                }
            }
            default -> {
                final Cursor cursor = ((ItemsDatabase_Impl) dao.source).query(roomSql);
                try {
                    final int uidIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int nameIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int priceIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "price");
                    final int imagePathIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "itemImagePath");
                    final int notesIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    final ArrayList<PurchasedItem> list2 = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final int uid3 = cursor.getInt(uidIndex3);
                        final String name = cursor.isNull(nameIndex3) ? null : cursor.getString(nameIndex3);
                        final double price = cursor.getDouble(priceIndex3);
                        final String imagePath = cursor.isNull(imagePathIndex3) ? null : cursor.getString(imagePathIndex3);
                        final String notes = cursor.isNull(notesIndex3) ? null : cursor.getString(notesIndex3);
                        list2.add(new PurchasedItem(uid3, name, price, imagePath, notes));
                    }
                    return list2;
                } finally {
                    // Only the cursor is closed here. roomSql.release() is left to finalize().
                    cursor.close();
                }
            }
        }
    }

    /**
     * The garbage collector decides when, or whether, finalize() runs, so for type 2 roomSql stays
     * unreleased at least until this object is unreachable.
     */
    @Override
    public void finalize() throws Throwable {
        // roomSql.release() runs here only for type 2, matching the default branch of call(), which
        // skips it.
        switch (queryType) {
            case 2 -> {
                roomSql.release();
            }
            default -> {
                // Every type except 2 defers to Object's finalize(); type 2 does not call it.
                super.finalize();
            }
        }
    }
}
