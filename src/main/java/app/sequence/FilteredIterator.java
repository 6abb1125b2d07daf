/*
 * Iterator behind FilteringSequence kind 0. It yields source elements while the predicate holds
 * and stops for good at the first one that fails. A one-element look-ahead makes hasNext safe to
 * call any number of times between next calls.
 */
package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import functions.TextProvider;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilteredIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilteringSequence filteringSequence;
    public final Iterator iterator;
    /**
     * -1 means not yet computed, 1 means nextItem holds an element, and 0 means iteration has
     * ended.
     */
    public int state;

    public FilteredIterator(FilteringSequence filteringSequence) {
        this.filteringSequence = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    // ends the iteration at the first element that fails the predicate
    public final void calcNext() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            if ((Boolean) ((TextProvider) this.filteringSequence.predicate).invoke(next)) {
                // For example, with source 1, 2, 3, 1 and predicate x < 3, the iterator yields 1
                // and 2. The 3 is consumed from the source and state becomes 0.
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // calcNext runs only in the unknown state. Once state is 0 it is never reset, so the
        // remaining source elements are never read.
        if (this.state == -1) {
            calcNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            calcNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextItem;
        // The element reference is cleared and the state reset, so the following hasNext or next
        // pulls a fresh element.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
