// Stand-in for androidx.compose.ui.text.platform.AndroidParagraphIntrinsics; hands on to ParagraphIntrinsics.
package a3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import r2.e_2
import r2.s_2

@Suppress("UNCHECKED_CAST")
class d_2(text: String, style: r2.m0_2, annotations: List<*>, placeholders: List<*>, resolver: v2.l_2, density: androidx.compose.ui.unit.Density) : r2.r_2 {
    private val p = ParagraphIntrinsics(
        text, TextStyle.Default.merge(style.a).merge(style.b.real()), annotations.map { real(it) as AnnotatedString.Range<AnnotatedString.Annotation> },
        density, resolver.v, placeholders.map { real(it) as AnnotatedString.Range<Placeholder> },
    )

    private fun real(range: Any?) = (range as e_2).let { AnnotatedString.Range((it.a as? s_2)?.real() ?: it.a, it.b, it.c) }

    override fun a() = p.minIntrinsicWidth
    override fun c() = p.maxIntrinsicWidth
    override fun b() = p.hasStaleResolvedFonts
}
