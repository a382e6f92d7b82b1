package app.organization2

import app.model.Organization
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the organization picked in the selector and goes on to the next screen (the view model's
 * selectOrganization); ends when that save has ended, so the caller's job stays active meanwhile.
 */
class SaveOrganizationSuspend(
    private val viewModel: OrganizationSelectorViewModel,
    private val organization: Organization,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = suspend {
        viewModel.selectOrganization(organization)
        viewModel.saveJob?.join()
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation)
}
