/*
 * Base for app routes, each carrying a fixed navigation path string.
 */
package routes

sealed class AppRoute(val path: String)
