package validation.result

/**
 * A warning as the API sends it (id, title, message), one of the kinds in this package; its force
 * token is its id unless a subclass says otherwise.
 */
sealed class Api(
    override val id: String,
    override val title: String,
    override val message: String,
) : ValidationWarning() {
    override val forceToken: String
        get() = id
}
