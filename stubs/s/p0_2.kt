// Stand-in for okhttp3.CacheControl.Companion.parse made static; hands on to it.
package s

import okhttp3.CacheControl

object p0_2 {
    @JvmStatic
    fun n(headers: y6.l_2) = y6.c_2(CacheControl.parse(headers.headers))
}
