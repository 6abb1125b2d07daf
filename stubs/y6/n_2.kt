// Stand-in for okhttp3.HttpUrl; hands on to it.
package y6

import okhttp3.HttpUrl

class n_2(@JvmField val url: HttpUrl) {
    override fun toString() = url.toString()
}
