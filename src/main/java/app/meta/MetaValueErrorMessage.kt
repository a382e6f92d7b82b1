/*
 * Callable that builds a dropped-value message naming the wrapped map entry's key.
 */
package app.meta

internal class MetaValueErrorMessage(private val entry: Map.Entry<*, *>) : () -> Any {
    override fun invoke(): Any {
        return "Error converting value for key ${entry.key} to meta string, it will be dropped."
    }
}
