// Stand-in for the Kotlin stdlib's drop-sequence iterator: skips the first count elements once.
package internal;

import app.sequence.DropSequence;
import java.util.Iterator;

public final class DropIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    private final Iterator iterator;
    private int left;

    public DropIterator(DropSequence sequence) {
        this.iterator = sequence.sequence.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return iterator.next();
    }
}
