/*
 * Exposes a MatchSequence as a plain Iterable so it can be used in for-each loops. Each iterator
 * call builds a new MatchIterator over the same sequence.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import matching.MatchIterator;

public final class MatchIterable implements Iterable, KMappedMarker {
    public final MatchSequence matches;

    public MatchIterable(MatchSequence matches) {
        this.matches = matches;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new MatchIterator(this.matches);
    }
}
