// Stand-in for kotlin.text.StringsKt (g0 = indexOf$default with ignoreCase false).
package n6;

public final class d_2 {
    private d_2() {
    }

    public static int g0(CharSequence text, char ch, int start, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, start, false);
    }
}
