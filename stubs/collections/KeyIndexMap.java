// Stand-in for androidx.collection.MutableObjectIntMap (findIndex = findKeyIndex); hands on to it.
package collections;

public final class KeyIndexMap {
    private final androidx.collection.MutableObjectIntMap<Object> map;

    public KeyIndexMap(int capacity) {
        map = new androidx.collection.MutableObjectIntMap<>(capacity);
    }

    public int findIndex(Object key) {
        return map.findKeyIndex(key);
    }

    public int[] getValues() {
        return map.values;
    }

    public void set(Object key, int value) {
        map.set(key, value);
    }
}
