// Stand-in for androidx.compose.ui.text.ParagraphStyle (fields a..i, a = merge); real() hands on to the library type.
package r2

import androidx.compose.ui.text.ParagraphStyle

class s_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Long,
    @JvmField val d: d3.q_2?,
    @JvmField val e: u_2?,
    @JvmField val f: d3.i_2?,
    @JvmField val g: Int,
    @JvmField val h: Int,
    @JvmField val i: d3.s_2?,
) {
    // 0 is Unspecified for the Int value classes; a TextUnit with unit type 0 is Unspecified
    fun a(other: s_2?): s_2 = if (other == null) this else s_2(
        if (other.a == 0) a else other.a,
        if (other.b == 0) b else other.b,
        if (other.c and 0xFF00000000L == 0L) c else other.c,
        other.d ?: d,
        if (e == null) other.e else if (other.e == null) e else u_2(e.v.merge(other.e.v)),
        other.f ?: f,
        if (other.g == 0) g else other.g,
        if (other.h == 0) h else other.h,
        other.i ?: i,
    )

    fun real(): ParagraphStyle = ParagraphStyle::class.java.constructors.first { it.parameterCount == 10 && it.parameterTypes[0] == Int::class.java }
        .newInstance(a, b, c, d?.v, e?.v, f?.v, g, h, i?.v, null) as ParagraphStyle

    override fun toString() = real().toString()
}
