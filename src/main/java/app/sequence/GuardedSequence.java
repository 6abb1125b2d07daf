/*
 * Gives out the wrapped sequence's iterator once and drops the reference, so later calls throw
 * IllegalStateException.
 */
package app.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence that can be iterated only once. */
public final class GuardedSequence implements Sequence {
    private final AtomicReference<Sequence> sequenceRef;

    public GuardedSequence(Sequence sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        // getAndSet makes the take atomic: of two concurrent callers, exactly one gets the
        // sequence.
        Sequence sequence = this.sequenceRef.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return sequence.iterator();
    }
}
