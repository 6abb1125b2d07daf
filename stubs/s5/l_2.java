// Stand-in for kotlin.collections.CollectionsKt (f0 = toMutableList, b0 = sortedWith).
package s5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static ArrayList f0(Collection items) {
        return new ArrayList(items);
    }

    public static List b0(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
