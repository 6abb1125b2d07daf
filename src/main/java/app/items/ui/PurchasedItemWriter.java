package app.items.ui;

import com.example.assignment1.ItemsDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Operation 0 inserts through dao.cache. Operation 1 runs dao.store and any other value runs
 * dao.pending. Each modify adapter's statementKind decides whether it deletes or updates.
 */
public final class PurchasedItemWriter implements Callable {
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
                itemsDatabase.a();
                itemsDatabase.a();
                final r4.b_2 database = itemsDatabase.f().F();
                itemsDatabase.e.d(database);
                // All three branches, and ItemImagePathUpdater, repeat this same setup sequence,
                // so they should be changed together.
                if (database.l()) {
                    database.c();
                } else {
                    database.b();
                }
                try {
                    ((PurchasedItemInsertAdapter) dao.cache).insert(item);
                    // s() is reached only when the write returns normally. An exception skips it
                    // and goes straight to i().
                    itemsDatabase.f().F().s();
                    // Every branch returns Unit, never a row count or id.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // i() runs on every exit, whether or not s() ran.
                    itemsDatabase.i();
                }
            }
            case 1 -> {
                ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
                itemsDatabase.a();
                itemsDatabase.a();
                final r4.b_2 database = itemsDatabase.f().F();
                itemsDatabase.e.d(database);
                if (database.l()) {
                    database.c();
                } else {
                    database.b();
                }
                try {
                    final PurchasedItemModifyAdapter adapter = (PurchasedItemModifyAdapter) dao.store;
                    final r4.i_2 statement = adapter.a();
                    try {
                        adapter.bindStatement(statement, item);
                        statement.b();
                    } finally {
                        // The statement is handed back before s() runs, even if binding or
                        // execution throws.
                        adapter.d(statement);
                    }
                    itemsDatabase.f().F().s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    itemsDatabase.i();
                }
            }
            default -> {
                ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
                itemsDatabase.a();
                itemsDatabase.a();
                final r4.b_2 database = itemsDatabase.f().F();
                itemsDatabase.e.d(database);
                if (database.l()) {
                    database.c();
                } else {
                    database.b();
                }
                try {
                    final PurchasedItemModifyAdapter adapter = (PurchasedItemModifyAdapter) dao.pending;
                    final r4.i_2 statement = adapter.a();
                    try {
                        adapter.bindStatement(statement, item);
                        statement.b();
                    } finally {
                        adapter.d(statement);
                    }
                    itemsDatabase.f().F().s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    itemsDatabase.i();
                }
            }
        }
    }
}
