// Stand-in for MultiParagraphIntrinsics' width lambdas: kind 0 the widest min width, 1 the widest max width.
package r2;

import app.items.ui.ItemsHolder;

public final class o_2 implements e6.a_2 {
    private final ItemsHolder intrinsics;
    private final int kind;

    public o_2(ItemsHolder intrinsics, int kind) {
        this.intrinsics = intrinsics;
        this.kind = kind;
    }

    @Override
    public Object a() {
        float width = 0f;
        for (Object info : (java.util.List) intrinsics.extra) {
            r_2 paragraph = ((q_2) info).a;
            width = Math.max(width, kind == 0 ? paragraph.a() : paragraph.c());
        }
        return width;
    }
}
