/*
 * Lazy view of a sequence with its first count elements skipped. The iterator itself comes from
 * DropIterator. Repeated drops are merged into one wrapper around the original source instead of
 * stacking wrappers.
 */
package app.sequence;

import java.util.Iterator;

import internal.DropIterator;
import kotlin.jvm.internal.Intrinsics;

public final class DropSequence implements Sequence, DropTaking {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        // Zero is accepted and gives a view that skips nothing. Any negative count throws
        // IllegalArgumentException with the count in the message.
        if (count >= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder("count must be non-negative, but was ");
        sb.append(count);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString().toString());
    }

    @Override // app.sequence.DropTaking
    public final Sequence drop(int n) {
        int newCount = this.count + n;
        // Counts are merged, so DropSequence(s, 5).drop(3) becomes DropSequence(s, 8). If the sum
        // overflows, as Integer.MAX_VALUE plus 1 does, this sequence is wrapped again so no count
        // is lost.
        return newCount < 0 ? new DropSequence(this, n) : new DropSequence(this.sequence, newCount);
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        return new DropIterator(this);
    }
}
