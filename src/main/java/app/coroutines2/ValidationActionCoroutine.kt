package app.coroutines2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the scanner actions 3 and 4 (ScannerActionLambda): runs [ValidationLaunch] of
 * that [kind] (3 navigate to setup, 4 dismiss the data sheet).
 */
class ValidationActionCoroutine(
    private val viewModel: ValidationViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ValidationLaunch(kind, viewModel).invoke(scope)
}
