/*
 * Immutable record of a purchased item. It holds a uid, a required name, a price, and an optional
 * image path and notes. ItemScreen reads it to show the picture, the title, the price and the
 * notes. copy builds a changed instance by choosing, field by field, between the old item and the
 * given arguments. equals and hashCode compare all five fields, so two items are equal only when
 * every field matches.
 */
package app.items.ui;

import helpers.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedItem {
    public final int uid;
    public final String name;
    public final double price;
    /**
     * May be null. ItemScreen then shows its bundled fallback picture.
     */
    public final String imagePath;
    /**
     * May be null. ItemScreen then shows "No notes yet." in place of the notes text.
     */
    public final String notes;

    public PurchasedItem(int uid, String name, double price, String imagePath, String notes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.uid = uid;
        this.name = name;
        this.price = price;
        this.imagePath = imagePath;
        this.notes = notes;
    }

    // each set bit of mask keeps the original item's value for that field
    public static PurchasedItem copy(PurchasedItem item, String name, double price, String imagePath, String notes, int mask) {
        String name2 = name;
        int uid = item.uid;
        if ((mask & 2) != 0) {
            name2 = item.name;
        }
        double price2 = (mask & 4) != 0 ? item.price : price;
        String imagePath2 = (mask & 8) != 0 ? item.imagePath : imagePath;
        String notes2 = (mask & 16) != 0 ? item.notes : notes;
        // The null check runs after the mask is applied. A null name argument therefore throws
        // only when bit 2 is clear and the argument is actually used.
        Intrinsics.checkNotNullParameter(name2, "name");
        return new PurchasedItem(uid, name2, price2, imagePath2, notes2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasedItem)) {
            return false;
        }
        PurchasedItem purchasedItem = (PurchasedItem) other;
        if (this.uid != purchasedItem.uid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, purchasedItem.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal items always hash alike.
        if (Double.compare(this.price, purchasedItem.price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, purchasedItem.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, purchasedItem.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over uid, name, price, imagePath and notes. A null string
        // adds 0.
        int iHashCode = ((Integer.hashCode(this.uid) * 31) + this.name.hashCode()) * 31;
        int iHashCode2 = (Double.hashCode(this.price) + iHashCode) * 31;
        String str = this.imagePath;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.notes;
        return iHashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("roomPurchasedItemDBTable(uid=").append(this.uid).append(", name=").append(this.name)
                .append(", price=").append(this.price).append(", itemImagePath=").append(this.imagePath).append(", notes="), this.notes, ')');
    }
}
