/*
 * Applies one callback result to a SessionTypeViewModel, with the branch picked by kind. 0 sets
 * checked flags from saved types, 1 copies a place name, 2 shows an error and re-enables loading,
 * and any other value sends the finish event.
 */
package app.onboarding.sessiontypes

import app.events.OnFinish
import app.model.Place
import com.jalverex.network.errors.FeverError
import com.jalverex.onboarding.ui.state.UIState
import kotlinx.coroutines.flow.update

internal class ViewModelAction(
    private val viewModel: SessionTypeViewModel,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(t: Any) {
        when (kind) {
            0 -> {
                val savedSessionTypes = t as List<*>
                // An empty saved list checks every type. For example, three types with none saved
                // gives all three checked, while saving one checks only that one.
                viewModel.sessionTypeStates = if (savedSessionTypes.isEmpty()) viewModel.sessionTypeStates.map {
                    SessionTypeState(it.sessionType, true)
                } else viewModel.sessionTypeStates.map {
                    SessionTypeState(it.sessionType, savedSessionTypes.contains(it.sessionType))
                }
            }
            1 -> {
                viewModel.uiState.update { it.copy(placeName = (t as Place).name) }
            }
            2 -> {
                viewModel.sessionTypesState.update { UIState.Error(t as FeverError) }
                viewModel.loadingState.update { it.copy(isEnabled = true) }
            }
            else -> {
                viewModel.onboardingEventService.sendEvent(OnFinish(viewModel.type))
            }
        }
    }
}
