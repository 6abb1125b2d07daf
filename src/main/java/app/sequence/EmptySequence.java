/*
 * Stateless singleton sequence with no elements. Dropping from it yields itself, and iterating it
 * returns the shared empty iterator.
 */
package app.sequence;

import java.util.Iterator;

import collections.EmptyIterator;

public final class EmptySequence implements Sequence, DropTaking {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.DropTaking
    public final Sequence drop(int n) {
        // Returns the same singleton for any n, since skipping elements of an empty sequence
        // leaves it empty.
        return INSTANCE;
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
