/*
 * Runs one of two loading routines on a PlansViewModel, chosen by caseIndex. Case 0 fetches the
 * place and updates the checked flag only on success. Any other case resets searchResultsState,
 * refreshes plans, and then either stores the error or passes the plans on.
 */
package app.dispatch

import app.core.InitialState
import com.jalverex.network.model.fold
import com.jalverex.network.model.foldS
import com.jalverex.onboarding.ui.state.UIState
import kotlinx.coroutines.CoroutineScope

class SessionTypeLoader(private val caseIndex: Int, private val viewModel: PlansViewModel) {
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                viewModel.placeRepository.getPlace().fold(
                    onSuccess = { viewModel.updateHasCheckedPlans() },
                )
            }
            else -> {
                // The reset comes before the refresh call, so observers see the initial state
                // first.
                while (true) { val c = viewModel.searchResultsState; val o = c.value; if (c.compareAndSet(o, InitialState())) break }
                viewModel.planRepository.refreshPlans().foldS(
                    { error -> while (true) { val c = viewModel.searchResultsState; val o = c.value; if (c.compareAndSet(o, UIState.Error(error))) break } },
                    { plans -> viewModel.onPlansRefreshed(plans) },
                )
            }
        }
    }
}
