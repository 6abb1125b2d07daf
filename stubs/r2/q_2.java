// Stand-in for androidx.compose.ui.text.ParagraphIntrinsicInfo (a = intrinsics).
package r2;

/**
 * A plain class without the data-class equals and toString of the library's
 * ParagraphIntrinsicInfo.
 */
public final class q_2 {
    public final r_2 a;
    public final int b;
    public final int c;

    public q_2(r_2 intrinsics, int startIndex, int endIndex) {
        a = intrinsics;
        b = startIndex;
        c = endIndex;
    }
}
