package app.dispatch

/**
 * Returns null for any item, whatever its value or type.
 */
object NullKeyProvider : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
