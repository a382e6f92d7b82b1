/*
 * Route to pop up to, plus an inclusive flag that defaults to true.
 */
package app.navigation2

data class ComposePopUp(
    val route: String? = null,
    val inclusive: Boolean = true,
)
