package routes

/**
 * The path segment is "scan", not the object name; match on path.
 */
data object Validation : AppRoute("app/scan") {
    /** The route itself, under the name its callers use. */
    @JvmField val VALIDATION: Validation = this
}
