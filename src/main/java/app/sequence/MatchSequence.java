/*
 * Sequence with two modes, chosen by which constructor is used. Kind 1 holds an input character
 * sequence and a matcher, and iterates with MatchIterator. Kind 0 holds an initial-value function
 * and a next-value function, and iterates with GeneratorIterator. source and function are untyped,
 * so what they hold depends on kind.
 */
package app.sequence;

import java.util.Iterator;

import functions.ClickHandler;
import functions.ContentFunction;
import functions.TextProvider;
import generator.GeneratorIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import matching.MatchIterator;

public final class MatchSequence implements Sequence {
    public final int kind;
    public final Object source;
    public final Object function;

    public MatchSequence(CharSequence input, ContentFunction matcher) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(input, "input");
        // Only this constructor rejects a null input, and it does so before the fields are set.
        this.source = input;
        this.function = (Lambda) matcher;
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            default:
                return new MatchIterator(this);
        }
    }

    /**
     * Used by SequencesKt.generateSequence for a non-null seed.
     */
    public MatchSequence(ClickHandler getInitialValue, TextProvider getNextValue) {
        this.kind = 0;
        this.source = getInitialValue;
        this.function = getNextValue;
    }
}
