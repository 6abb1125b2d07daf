// Stand-in for androidx.collection's emptyObjectIntMap().
package collections;

public final class KeyIndexMaps {
    public static final KeyIndexMap empty = new KeyIndexMap(0);

    private KeyIndexMaps() {
    }
}
