// Stand-in for Compose's internal throw helpers.
package errors

object Errors {
    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwRangeError(message: String): Nothing = throw IllegalArgumentException(message)
}
