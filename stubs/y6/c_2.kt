// Stand-in for okhttp3.CacheControl; n stands for its Companion, which holds no state here.
package y6

import okhttp3.CacheControl

class c_2(@JvmField val cacheControl: CacheControl) {
    override fun toString() = cacheControl.toString()

    companion object {
        @JvmField val n: c_2? = null
    }
}
