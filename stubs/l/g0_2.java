// Stand-in for androidx.collection.MutableObjectList (a = add, f = get, d = clear, a_3 = content, b = size).
package l;

public final class g0_2 {
    public Object[] a_3 = new Object[16];
    public int b;

    public boolean a(Object element) {
        if (b == a_3.length) {
            a_3 = java.util.Arrays.copyOf(a_3, b * 2);
        }
        a_3[b++] = element;
        return true;
    }

    public Object f(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + b);
        }
        return a_3[index];
    }

    public void d() {
        java.util.Arrays.fill(a_3, 0, b, null);
        b = 0;
    }
}
