package app.coroutines2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import validation.OfflineValidationCoroutine

/**
 * The launch block of the scanner action 1 (ScannerActionLambda): closes the settings
 * ([OfflineValidationCoroutine.closeSettings]).
 */
class SettingsCloseCoroutine(
    private val viewModel: ValidationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OfflineValidationCoroutine(viewModel).closeSettings()
}
