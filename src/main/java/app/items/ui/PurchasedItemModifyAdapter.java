/*
 * Supplies the delete or full-update SQL for a shared statement, by the kind fixed at
 * construction, and binds a PurchasedItem to whichever placeholders that kind uses.
 */
package app.items.ui;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.assignment1.ItemsDatabase_Impl;

public final class PurchasedItemModifyAdapter extends SharedSQLiteStatement {
    public final int statementKind;

    public PurchasedItemModifyAdapter(ItemsDatabase_Impl itemsDatabase_Impl, int numb) {
        super(itemsDatabase_Impl);
        statementKind = numb;
    }

    @Override
    public final String createQuery() {
        return switch (statementKind) {
            case 0 -> "DELETE FROM `roomPurchasedItemDBTable` WHERE `uid` = ?";
            // The update sets uid to the same value it is matched on, so an item with uid 7 binds
            // 7 at positions 1 and 6 and rewrites row 7 in place. OR ABORT turns a constraint
            // conflict into an exception.
            default ->
                    "UPDATE OR ABORT `roomPurchasedItemDBTable` SET `uid` = ?,`name` = ?,`price` = ?,`itemImagePath` = ?,`notes` = ? WHERE `uid` = ?";
        };
    }

    // Kind 0 binds only the uid; other kinds bind every column plus the uid for the WHERE clause.
    public final void bindStatement(SupportSQLiteStatement statement, Object o) {
        // Parameter positions follow the placeholders in createQuery() for the same kind.
        switch (statementKind) {
            case 0 -> {
                final PurchasedItem purchasedItem = (PurchasedItem) o;
                // A delete that matches no row removes nothing and does not throw.
                statement.bindLong(1, purchasedItem.uid);
            }
            default -> {
                final PurchasedItem purchasedItem2 = (PurchasedItem) o;
                statement.bindLong(1, purchasedItem2.uid);
                if (purchasedItem2.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, purchasedItem2.name);
                }
                // price has no null check and is always bound with bindDouble, unlike the text
                // fields around it.
                statement.bindDouble(3, purchasedItem2.price);
                if (purchasedItem2.imagePath == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, purchasedItem2.imagePath);
                }
                if (purchasedItem2.notes == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, purchasedItem2.notes);
                }
                statement.bindLong(6, purchasedItem2.uid);
            }
        }
    }
}
