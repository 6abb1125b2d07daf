// Stand-in for the handle that runs a cancel lambda on dispose.
package a2

class j_2(private val onCancel: (Throwable?) -> Unit) : s0.f_2 {
    override fun dispose() = onCancel(null)
}
