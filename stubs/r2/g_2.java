// Stand-in for androidx.compose.ui.text.AnnotatedString (e = text, d = annotations, g = paragraph styles or null).
package r2;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final String e;
    public final List d;
    public final ArrayList g;

    public g_2(String text, List annotations) {
        e = text;
        d = annotations;
        ArrayList paragraphs = new ArrayList();
        for (Object range : annotations) {
            if (((e_2) range).a instanceof s_2) {
                paragraphs.add(range);
            }
        }
        g = paragraphs.isEmpty() ? null : paragraphs;
    }
}
