// Stand-in for kotlin.collections.EmptyIterator: the shared iterator over nothing.
package collections;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();

    private EmptyIterator() {
    }
}
