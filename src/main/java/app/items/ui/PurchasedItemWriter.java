/*
 * Writes one PurchasedItem in a single database transaction, choosing the write by operation.
 * Operation 0 inserts through the adapter in dao.cache, 1 runs the statement of the adapter in
 * dao.store, and any other value runs the statement of the adapter in dao.pending. Each branch
 * follows the same order: thread checks, open the writable database, sync the change tracker's
 * triggers, begin a transaction, write, mark success, end.
 */
package app.items.ui;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.assignment1.ItemsDatabase_Impl;

import java.util.concurrent.Callable;

public final class PurchasedItemWriter implements Callable {
    /**
     * The value is fixed at construction. The two modify branches differ only in which adapter
     * they take, so whether they delete or update depends on the kind each adapter was built with.
     */
    public final int operation;
    public final ItemsHolder dao;
    public final PurchasedItem item;

    public PurchasedItemWriter(ItemsHolder itemsHolder, PurchasedItem item, int type) {
        operation = type;
        dao = itemsHolder;
        this.item = item;
    }

    @Override
    public final Object call() {
        switch (operation) {
            case 0 -> {
                ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
                itemsDatabase.assertNotMainThread();
                itemsDatabase.assertNotMainThread();
                final SupportSQLiteDatabase database = itemsDatabase.getOpenHelper().getWritableDatabase();
                itemsDatabase.getChangeTracker().syncTriggers(database);
                // With write-ahead logging on, a non-exclusive transaction is opened so readers on
                // other connections are not blocked; otherwise a plain exclusive transaction is
                // used.
                if (database.isWriteAheadLoggingEnabled()) {
                    database.beginTransactionNonExclusive();
                } else {
                    database.beginTransaction();
                }
                // dao.cache must hold a PurchasedItemInsertAdapter, whose insert() acquires and
                // releases its own statement inside this transaction.
                try {
                    ((PurchasedItemInsertAdapter) dao.cache).insert(item);
                    // setTransactionSuccessful() is reached only when the write returns normally. An exception skips it
                    // and goes straight to endTransaction().
                    itemsDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    // Every branch returns Unit, never a row count or id.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // i() runs on every exit, whether or not setTransactionSuccessful() ran.
                    itemsDatabase.endTransaction();
                }
            }
            case 1 -> {
                ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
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
                    final PurchasedItemModifyAdapter adapter = (PurchasedItemModifyAdapter) dao.store;
                    // The statement is acquired inside the outer try, so a failure here still
                    // reaches endTransaction() without marking success.
                    final SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bindStatement(statement, item);
                        statement.executeUpdateDelete();
                    } finally {
                        // The statement is handed back before setTransactionSuccessful() runs, even if binding or
                        // execution throws.
                        adapter.release(statement);
                    }
                    // This line is reached only after the statement ran and was released without
                    // error. A delete or update that matched no row still counts as success.
                    itemsDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    itemsDatabase.endTransaction();
                }
            }
            // Any operation other than 0 and 1, including negative values, lands here.
            default -> {
                ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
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
                    // dao.pending is a separate PurchasedItemModifyAdapter from the one in
                    // dao.store.
                    final PurchasedItemModifyAdapter adapter = (PurchasedItemModifyAdapter) dao.pending;
                    final SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bindStatement(statement, item);
                        statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    itemsDatabase.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    itemsDatabase.endTransaction();
                }
            }
        }
    }
}
