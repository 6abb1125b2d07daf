// Stand-in for kotlin.collections.CollectionsKt (B = binarySearch$default, G = throwIndexOverflow).
package s5;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static int B(List list, Comparable element) {
        return kotlin.collections.CollectionsKt.binarySearch(list, element, 0, list.size());
    }

    public static void G() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
