package app.items.ui;

import com.example.assignment1.ItemsDatabase_Impl;

/**
 * Kind 0 deletes the row with the given uid. Other kinds rewrite every column of the row matched
 * by uid.
 */
public final class PurchasedItemModifyAdapter extends l4.o_2 {
    public final int statementKind;

    public PurchasedItemModifyAdapter(ItemsDatabase_Impl itemsDatabase_Impl, int numb) {
        super(itemsDatabase_Impl);
        statementKind = numb;
    }

    @Override
    public final String c() {
        return switch (statementKind) {
            case 0 -> "DELETE FROM `roomPurchasedItemDBTable` WHERE `uid` = ?";
            default ->
                    "UPDATE OR ABORT `roomPurchasedItemDBTable` SET `uid` = ?,`name` = ?,`price` = ?,`itemImagePath` = ?,`notes` = ? WHERE `uid` = ?";
        };
    }

    // Kind 0 binds only the uid; other kinds bind every column plus the uid for the WHERE clause.
    public final void bindStatement(r4.i_2 statement, Object o) {
        // Parameter positions follow the placeholders in c() for the same kind.
        switch (statementKind) {
            case 0 -> {
                final PurchasedItem purchasedItem = (PurchasedItem) o;
                statement.u(1, purchasedItem.uid);
            }
            default -> {
                final PurchasedItem purchasedItem2 = (PurchasedItem) o;
                statement.u(1, purchasedItem2.uid);
                if (purchasedItem2.name == null) {
                    statement.m(2);
                } else {
                    statement.B(purchasedItem2.name, 2);
                }
                statement.k(purchasedItem2.price, 3);
                if (purchasedItem2.imagePath == null) {
                    statement.m(4);
                } else {
                    statement.B(purchasedItem2.imagePath, 4);
                }
                if (purchasedItem2.notes == null) {
                    statement.m(5);
                } else {
                    statement.B(purchasedItem2.notes, 5);
                }
                // The uid is bound twice: parameter 1 sets the column and parameter 6 picks the
                // row. Both take the same value, so this update never changes a uid.
                statement.u(6, purchasedItem2.uid);
            }
        }
    }
}
