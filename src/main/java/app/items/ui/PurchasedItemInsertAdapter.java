package app.items.ui;

import com.example.assignment1.ItemsDatabase_Impl;

/**
 * Kind 0 gives the five-column INSERT and any other kind gives the image-path UPDATE. insert()
 * binds five parameters, so it fits only kind 0.
 */
public final class PurchasedItemInsertAdapter extends l4.o_2 {
    public final int statementKind;

    public PurchasedItemInsertAdapter(ItemsDatabase_Impl itemsDatabase_Impl, int numb) {
        super(itemsDatabase_Impl);
        statementKind = numb;
    }

    @Override
    public final String c() {
        return switch (statementKind) {
            case 0 ->
                    "INSERT OR ABORT INTO `roomPurchasedItemDBTable` (`uid`,`name`,`price`,`itemImagePath`,`notes`) VALUES (nullif(?, 0),?,?,?,?)";
            default -> "UPDATE roomPurchasedItemDBTable SET itemImagePath = ? WHERE uid = ?";
        };
    }

    public void insert(Object o) {
        r4.i_2 statement = a();
        try {
            PurchasedItem purchasedItem = (PurchasedItem) o;
            statement.u(1, purchasedItem.uid);
            if (purchasedItem.name == null) {
                statement.m(2);
            } else {
                statement.B(purchasedItem.name, 2);
            }
            statement.k(purchasedItem.price, 3);
            if (purchasedItem.imagePath == null) {
                statement.m(4);
            } else {
                statement.B(purchasedItem.imagePath, 4);
            }
            if (purchasedItem.notes == null) {
                statement.m(5);
            } else {
                statement.B(purchasedItem.notes, 5);
            }
            // The row id returned by executeInsert is discarded.
            statement.e.executeInsert();
        } finally {
            // The statement goes back through d() even when binding or the insert throws.
            d(statement);
        }
    }
}
