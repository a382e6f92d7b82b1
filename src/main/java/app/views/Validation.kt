package app.views

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.core.ScannerScreen
import app.session.ValidationSessionViewModel

/**
 * The validation screen as lowered callers render it: render(viewModel, composer, changed) shows the
 * scanner screen with the given view model. [changed] is not used: the content always runs.
 */
object Validation {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(viewModel: ValidationSessionViewModel, composer: Composer, changed: Int) {
        callComposable(composer) { ScannerScreen(viewModel) }
    }
}
