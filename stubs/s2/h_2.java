// Stand-in for androidx.compose.ui.text.android LayoutCompat getLineForOffset(layout, offset, upstream); hands on to it.
package s2;

public final class h_2 {
    private h_2() {
    }

    public static int d(android.text.Layout layout, int offset, boolean upstream) {
        return androidx.compose.ui.text.android.LayoutCompat_androidKt.getLineForOffset(layout, offset, upstream);
    }
}
