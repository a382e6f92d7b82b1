package ui.listing

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The task the validation warning launches in its view model's scope when a profile is picked: the
 * profile id is sent on to the validation manager (sendProfileSelection).
 */
class ProfileSelectionTask(
    private val viewModel: ValidationWarningViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendProfileSelection(id)
    }
}
