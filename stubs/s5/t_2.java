// Stand-in for kotlin.collections.EmptyList (d = INSTANCE); hands on to the stdlib's empty list.
package s5;

import java.util.AbstractList;

public final class t_2 extends AbstractList {
    public static final t_2 d = new t_2();

    private t_2() {
    }

    @Override
    public Object get(int index) {
        return collections.EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
