package app.loader

// Gives the key of the first page.
class ItemLoader(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = 0
}
