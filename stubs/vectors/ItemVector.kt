// Stand-in for androidx.compose.runtime.collection.MutableVector (content, size, add).
package vectors

@Suppress("UNCHECKED_CAST")
class ItemVector(content: Array<out Any?>) {
    @JvmField var content = content as Array<Any?>
    @JvmField var size = 0

    fun add(element: Any?) {
        // Doubling keeps an empty array empty, unlike MutableVector, which grows to at least the
        // needed size.
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }
}
