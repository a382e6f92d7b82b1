package routes

/**
 * Paths are relative with no leading slash, like the other routes.
 */
data object Login : AppRoute("app/login") {
    /** The route itself, under the name its callers use. */
    @JvmField val LOGIN: Login = this
}
