/*
 * Iterator behind FilteringSequence kinds other than 0. It applies the function to each source
 * element lazily, one call per next, and caches nothing. hasNext and exhaustion come straight from
 * the source iterator.
 */
package app.sequence;

import java.util.Iterator;

import functions.TextProvider;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final FilteringSequence filteringSequence;
    public final Iterator iterator;

    public MappedIterator(FilteringSequence filteringSequence) {
        this.filteringSequence = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Every next invokes the function again, so a sequence iterated twice calls it twice per
        // element.
        return ((TextProvider) this.filteringSequence.predicate).invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
