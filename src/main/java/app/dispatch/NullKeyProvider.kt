package app.dispatch

/**
 * Returns null for any item, whatever its value or type.
 */
object NullKeyProvider : (Any) -> Any? {
    override fun invoke(item: Any) = null

    /** The object under the name the code list (DispatchFunction 25) reads it. */
    val instance: NullKeyProvider
        get() = this
}
