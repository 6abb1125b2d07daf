// Stand-in for androidx.compose.ui.text.AnnotatedStringKt (a = getLocalAnnotations, b = intersect).
package r2;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public static final g_2 a_3 = new g_2("", new ArrayList());

    private h_2() {
    }

    /**
     * Start equal to end still gives a list here, where the library returns null for that case.
     */
    public static List a(g_2 text, int start, int end, kotlin.jvm.functions.Function1 predicate) {
        if (text.d == null) {
            return null;
        }
        ArrayList local = new ArrayList();
        for (Object item : text.d) {
            e_2 range = (e_2) item;
            if ((predicate == null || (Boolean) predicate.invoke(range)) && b(start, end, range.b, range.c)) {
                local.add(new e_2(Math.max(start, Math.min(range.b, end)) - start, Math.max(start, Math.min(range.c, end)) - start, range.a));
            }
        }
        return local;
    }

    public static boolean b(int lStart, int lEnd, int rStart, int rEnd) {
        return androidx.compose.ui.text.AnnotatedStringKt.intersect(lStart, lEnd, rStart, rEnd);
    }
}
