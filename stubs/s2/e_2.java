// Stand-in for LayoutHelper.BidiRun (a = start, b = end, c = isRtl).
package s2;

public final class e_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public e_2(int start, int end, boolean isRtl) {
        a = start;
        b = end;
        c = isRtl;
    }
}
