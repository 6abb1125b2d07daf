/*
 * Sequence whose iterator depends on kind. Kind 0 builds a GeneratorIterator over this sequence.
 * Kind 1 returns source itself as the iterator. Any other kind asks source, as an Iterable, for a
 * new iterator.
 */
package app.sequence;

import java.util.Iterator;

import generator.GeneratorIterator;

public final class WrappedSequence implements Sequence {
    public final int kind;
    public final Object source;

    public WrappedSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            case 1:
                // The same iterator object is returned on every call. A cast throws
                // ClassCastException if source does not match what kind expects.
                return (Iterator) this.source;
            default:
                return ((Iterable) this.source).iterator();
        }
    }
}
