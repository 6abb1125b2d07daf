// Stand-in for the stdlib's merged lambda class; kind 11 is generateSequence's { seed }.
package measure;

import functions.ClickHandler;

public final class ContextAction extends kotlin.jvm.internal.Lambda<Object> implements ClickHandler {
    public final int kind;
    public final Object captured;

    public ContextAction(int kind, Object captured) {
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        return this.captured;
    }
}
