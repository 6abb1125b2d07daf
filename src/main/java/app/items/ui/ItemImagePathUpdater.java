/*
 * Sets the image path of one stored item, found by uid, as a single write transaction. It takes
 * the database from dao.source and a shared statement from dao.extra, then binds the path and uid.
 * It opens a transaction, runs the update, marks the transaction successful and ends it, and
 * finally hands the statement back.
 */
package app.items.ui;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.assignment1.ItemsDatabase_Impl;

import java.util.concurrent.Callable;

public final class ItemImagePathUpdater implements Callable {
    public final ItemsHolder dao;
    public final String imagePath;
    public final int uid;

    public ItemImagePathUpdater(ItemsHolder itemsHolder, String imagePath, int uid) {
        dao = itemsHolder;
        this.imagePath = imagePath;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        final ItemsHolder dao = this.dao;
        // dao.extra must hold a PurchasedItemInsertAdapter built with a kind other than 0, because
        // only that kind's query, the itemImagePath update, has the two placeholders bound below.
        final PurchasedItemInsertAdapter adapter = (PurchasedItemInsertAdapter) dao.extra;
        final ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
        final SupportSQLiteStatement statement = adapter.acquire();
        // Binding happens before the outer try. adapter.release() covers only failures after that
        // point.
        statement.bindString(1, imagePath);
        // Position 2 is the WHERE uid, so if no row has that uid the update changes nothing and
        // raises no error.
        statement.bindLong(2, uid);
        try {
            itemsDatabase.assertNotMainThread();
            itemsDatabase.assertNotMainThread();
            final SupportSQLiteDatabase database = itemsDatabase.getOpenHelper().getWritableDatabase();
            itemsDatabase.getChangeTracker().syncTriggers(database);
            if (database.isWriteAheadLoggingEnabled()) {
                database.beginTransactionNonExclusive();
            } else {
                database.beginTransaction();
            }
            try {
                statement.executeUpdateDelete();
                itemsDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                itemsDatabase.endTransaction();
            }
        } finally {
            // This runs after the inner finally has called endTransaction().
            adapter.release(statement);
        }
    }
}
