// Stand-in for androidx.compose.ui.text.ParagraphIntrinsics (a = min, c = max width, b = hasStaleResolvedFonts).
package r2;

public interface r_2 extends androidx.compose.ui.text.ParagraphIntrinsics {
    float a();

    float c();

    boolean b();

    @Override
    default float getMinIntrinsicWidth() {
        return a();
    }

    @Override
    default float getMaxIntrinsicWidth() {
        return c();
    }

    @Override
    default boolean getHasStaleResolvedFonts() {
        return b();
    }
}
