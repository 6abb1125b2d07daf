// Stand-in for kotlin.collections.CollectionsKt.listOf(element) under the name the decompiled files use.
package lists;

import java.util.List;

public final class ListsKt {
    private ListsKt() {
    }

    public static List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
