/*
 * Mutable holder for a single value, null until something sets it.
 */
package app.result

class ResultBox {
    @JvmField var value: Any? = null
}
