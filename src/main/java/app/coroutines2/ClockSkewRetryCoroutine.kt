package app.coroutines2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the scanner action 3 (ScannerActionLambda): checks the clock skew again
 * ([ClockSkewCheck]), [forceRefresh] reloading the configuration.
 */
class ClockSkewRetryCoroutine(
    private val viewModel: ValidationViewModel,
    private val forceRefresh: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClockSkewCheck(viewModel, forceRefresh).invoke(scope)
}
