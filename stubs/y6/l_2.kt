// Stand-in for okhttp3.Headers (c = newBuilder); iterates (name, value) pairs as r5.f_2.
package y6

import okhttp3.Headers

class l_2(@JvmField val headers: Headers) : Iterable<r5.f_2> {
    fun size() = headers.size
    fun c(): Headers.Builder = headers.newBuilder()
    override fun iterator() = headers.map { r5.f_2(it.first, it.second) }.iterator()
}
