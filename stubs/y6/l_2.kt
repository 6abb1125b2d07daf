// Stand-in for okhttp3.Headers (c = newBuilder); iterates its (name, value) pairs.
package y6

import okhttp3.Headers

class l_2(@JvmField val headers: Headers) : Iterable<Pair<String, String>> {
    fun size() = headers.size
    fun c(): Headers.Builder = headers.newBuilder()
    override fun iterator() = headers.iterator()
}
