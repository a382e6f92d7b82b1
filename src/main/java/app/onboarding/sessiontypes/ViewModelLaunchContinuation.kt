/*
 * Runs one suspending onboarding step chosen by kind. 0 loads the saved place name, 1 builds
 * session rows with their saved selection, and any other value stores the selection and finishes,
 * possibly after fetching dynamic QR configuration. Outcomes go through ViewModelAction and foldS,
 * which write the view model's state directly.
 */
package app.onboarding.sessiontypes

import app.events.OnFinish
import app.model.SessionTypeModel
import com.jalverex.network.model.fold
import com.jalverex.network.model.foldS
import com.jalverex.onboarding.ui.state.UIState
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.update
import uistate.InitialState
import java.lang.reflect.ParameterizedType
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result

class ViewModelLaunchContinuation(private val viewModel: SessionTypeViewModel, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> viewModel.getSavedPlaceUseCase.getPlace().fold(
                onSuccess = ViewModelAction(viewModel, 1)
            )
            1 -> {
                // Resets the list state to its initial value before each fetch, replacing any
                // earlier error.
                viewModel.sessionTypesState.update { InitialState() }
                viewModel.getSessionTypeUseCase.fetchSessionData()
                    .foldS(ifSuccess = { savedSessionTypes ->
                        viewModel.sessionTypeStates = if (savedSessionTypes.isEmpty()) viewModel.sessionTypeStates.map {
                            SessionTypeState(it.sessionType, true)
                        } else viewModel.sessionTypeStates.map { state ->
                            SessionTypeState(state.sessionType, savedSessionTypes.any { item -> item.sessionType == state.sessionType })
                        }
                    }, { error ->
                        viewModel.sessionTypesState.update { UIState.Error(error) }
                        viewModel.loadingState.update { it.copy(isEnabled = true) }
                    })
            }
            else -> {
                // Turned off first; it is turned back on only if the QR configuration fetch fails.
                viewModel.loadingState.update { it.copy(isEnabled = false) }
                viewModel.deleteSavedSetupUseCase.preferences.remove("SETUP")
                viewModel.deleteSavedProfilesUseCase.preferences.remove("PROFILES")
                // For example, 3 of 5 rows checked stores those 3, while 5 of 5 stores an empty
                // list, which kind 1 reads back as all checked.
                val selectedSessions = viewModel.sessionTypeStates.filter { it.checked }.map { it.sessionType }
                // Selecting every session type is stored as an empty list.
                val sessionTypes = (selectedSessions.takeIf { it.size != viewModel.sessionTypeStates.size }) ?: emptyList()
                // Moshi needs the element type to serialise List<SessionTypeModel>, which erasure
                // would otherwise lose.
                val type: ParameterizedType = Types.newParameterizedType(List::class.java, SessionTypeModel::class.java)
                viewModel.saveSessionTypesUseCase.preferences.putObject("SESSION_TYPES", sessionTypes, type)
                val isDynamicQrEnabled = viewModel.isDynamicQrFeatureEnabledUseCase.isExperimentEnabled()
                // With the experiment off, finishing happens at once and the QR fetch is skipped.
                if (!isDynamicQrEnabled) {
                    val event = OnFinish(viewModel.type)
                    viewModel.onboardingEventService.sendEvent(event)
                    return
                }

                val result = viewModel.dynamicQrConfigurationLoaderUseCase.fetchDynamicQrConfig(true)
                // Failure goes to action 2 (error state, loading on); success goes to action 3,
                // which sends the finish event.
                result.fold(
                    onFailure = ViewModelAction(viewModel, 2),
                    onSuccess = ViewModelAction(viewModel, 3)
                )
            }
        }
    }

    /**
     * The session data folded: its session types become the rows, [ifSuccess] checks them by the
     * saved selection, and the list is shown; a failure goes to [ifError].
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun Any?.foldS(ifSuccess: suspend (List<SessionTypeState>) -> Unit, ifError: suspend (FeverError) -> Unit) {
        when (val result = this as Result<List<SessionTypeModel>>) {
            is Result.Success -> {
                // Rows start unchecked from the fetched types; ifSuccess then sets their checked
                // flags from the saved types.
                viewModel.sessionTypeStates = result.data.map { SessionTypeState(it, false) }
                ifSuccess(viewModel.getSavedSessionTypesUseCase.getSessionTypes().data.map { SessionTypeState(it, true) })
                viewModel.loadingState.value = LoadingState(false)
                viewModel.updateSelectionState()
            }
            is Result.Error -> ifError(result.error)
        }
    }
}
