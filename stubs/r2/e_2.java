// Stand-in for androidx.compose.ui.text.AnnotatedString.Range, built as (start, end, item); a = item, b = start, c = end.
package r2;

public final class e_2 {
    public final Object a;
    public final int b;
    public final int c;

    public e_2(int start, int end, Object item) {
        a = item;
        b = start;
        c = end;
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ")";
    }
}
