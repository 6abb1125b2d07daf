/*
 * Supplies one of two fixed SQL statements to a shared, reusable statement, chosen by the kind
 * given at construction, and binds a PurchasedItem's fields for the insert.
 */
package app.items.ui;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.assignment1.ItemsDatabase_Impl;

public final class PurchasedItemInsertAdapter extends SharedSQLiteStatement {
    public final int statementKind;

    public PurchasedItemInsertAdapter(ItemsDatabase_Impl itemsDatabase_Impl, int numb) {
        super(itemsDatabase_Impl);
        statementKind = numb;
    }

    @Override
    public final String createQuery() {
        return switch (statementKind) {
            // nullif(?, 0) turns a bound uid of 0 into NULL, while a uid of 5 is stored as 5. OR
            // ABORT makes a conflicting row fail the insert with an exception.
            case 0 ->
                    "INSERT OR ABORT INTO `roomPurchasedItemDBTable` (`uid`,`name`,`price`,`itemImagePath`,`notes`) VALUES (nullif(?, 0),?,?,?,?)";
            default -> "UPDATE roomPurchasedItemDBTable SET itemImagePath = ? WHERE uid = ?";
        };
    }

    /**
     * Fields are bound in the column order of the kind-0 query. A non-PurchasedItem argument
     * throws ClassCastException before anything runs, yet the finally still releases the
     * statement.
     */
    public void insert(Object o) {
        SupportSQLiteStatement statement = acquire();
        try {
            PurchasedItem purchasedItem = (PurchasedItem) o;
            statement.bindLong(1, purchasedItem.uid);
            if (purchasedItem.name == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, purchasedItem.name);
            }
            statement.bindDouble(3, purchasedItem.price);
            if (purchasedItem.imagePath == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, purchasedItem.imagePath);
            }
            if (purchasedItem.notes == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, purchasedItem.notes);
            }
            statement.executeInsert();
        } finally {
            // The statement goes back through release() even when binding or the insert throws.
            release(statement);
        }
    }
}
