/*
 * Static helpers that build sequences and collect them into lists. asSequence wraps an iterator,
 * generateSequence builds a seeded sequence, and toList drains any sequence.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.EmptyList;
import functions.TextProvider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import measure.ContextAction;

public abstract class SequencesKt extends SequenceBase {
    public static Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        // WrappedSequence kind 1 returns the same iterator on every call, so the wrapped iterator
        // can only be traversed once.
        return new GuardedSequence(new WrappedSequence(1, iterator));
    }

    public static Sequence generateSequence(Object obj, TextProvider getNextValue) {
        // A null seed gives the shared empty sequence. Otherwise the seed goes into a
        // ContextAction used as the initial-value function of a kind 0 MatchSequence.
        return obj == null ? EmptySequence.INSTANCE : new MatchSequence(new ContextAction(11, obj), getNextValue);
    }

    /**
     * Empty input returns the shared EmptyList and one element returns listOf. Only two or more
     * elements allocate an ArrayList, so for example a, b, c gives [a, b, c].
     */
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
