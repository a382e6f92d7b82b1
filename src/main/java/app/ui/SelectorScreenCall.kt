package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable

/**
 * The validation-type selector step as the main NavHost's lowered route body
 * (activitytasks.ComposableRouteContent 1) calls it, with the composer: the screen takes its own view
 * model, so the one passed (always null there) is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun SelectorScreen(viewModel: Any?, composer: Composer, changed: Int) {
    callComposable(composer) { ValidationTypeSelectorScreen() }
}
