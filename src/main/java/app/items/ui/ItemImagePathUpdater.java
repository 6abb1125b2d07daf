package app.items.ui;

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
        // Parameter 1 is the image path and parameter 2 the uid, so dao.extra must be an adapter
        // with a non-zero kind.
        final PurchasedItemInsertAdapter adapter = (PurchasedItemInsertAdapter) dao.extra;
        final ItemsDatabase_Impl itemsDatabase = (ItemsDatabase_Impl) dao.source;
        final r4.i_2 statement = adapter.a();
        // Binding happens before the outer try. adapter.d() covers only failures after that point.
        statement.B(imagePath, 1);
        statement.u(2, uid);
        try {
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
                statement.b();
                itemsDatabase.f().F().s();
                return kotlin.Unit.INSTANCE;
            } finally {
                itemsDatabase.i();
            }
        } finally {
            // This runs after the inner finally has called i().
            adapter.d(statement);
        }
    }
}
