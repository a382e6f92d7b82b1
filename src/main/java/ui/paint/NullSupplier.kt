/*
 * A single shared no-argument function whose every call returns null.
 */
package ui.paint

object NullSupplier : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
