/*
 * Sequence over a source and a one-argument function, where kind chooses how the function is used.
 * Kind 0 yields source elements while the function returns true. Any other kind yields the
 * function's result for each element. Each iterator call opens a fresh iterator on the source.
 */
package app.sequence;

import java.util.Iterator;

import functions.TextProvider;
import kotlin.jvm.internal.Lambda;

public final class FilteringSequence implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Lambda predicate;

    public FilteringSequence(Sequence source, TextProvider predicate, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.source = source;
            this.predicate = (Lambda) predicate;
        } else {
            this.source = source;
            this.predicate = (Lambda) predicate;
        }
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new FilteredIterator(this);
            default:
                return new MappedIterator(this);
        }
    }
}
