package routes

/**
 * Paths are relative with no leading slash, like the other routes.
 */
data object Login : AppRoute("app/login")
