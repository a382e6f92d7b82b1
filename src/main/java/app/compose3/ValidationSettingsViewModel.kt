/*
 * Backs the validation settings screen with state flows for the code download, the offline code
 * check, the settings and the logout dialog. A download request first checks the count of pending
 * offline codes: if any are waiting, it switches the download state to a pending-codes prompt, and
 * otherwise it starts a sync that reports its progress into the download state. Checking the
 * pending codes streams progress into its own state. The sync and the code check each end by
 * reloading the settings through a fresh ValidationSettingsLoader built on this instance.
 */
package app.compose3

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.SetupRepository
import app.logging2.Logger2
import app.navigation.ActivityNavigation
import app.organization.OrganizationPreferences
import app.settings.SettingsEventService
import app.settingsdialog.HiddenDialog
import app.settingsdialog.SettingsDialog
import app.sort.PlaceRepository
import appcontext.AppContextHolder
import com.jalverex.feverpartners.R
import com.jalverex.network.model.fold
import com.jalverex.network.model.foldS
import com.jalverex.network.model.getOrNull
import com.jalverex.validation.ui.settings.state.DownloadIdleState
import com.jalverex.validation.ui.settings.state.DownloadProgress
import com.jalverex.validation.ui.settings.state.DownloadState
import com.jalverex.validation.ui.settings.state.PendingCodesState
import com.jalverex.validation.ui.settings.state.SettingsIdleState
import com.jalverex.validation.ui.settings.state.SettingsState
import com.jalverex.validation.ui.settings.state.SettingsValidateOfflineCodesState
import com.jalverex.validation.ui.settings.state.ValidateOfflineIdleState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import organization2.ProfilesRepository
import plan.PlanLocalDataSource
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase
import resources.StringResolver
import unnamed.SessionTypesStore
import validation.AppPreferencesHolder
import validation.BookingQuestionsUseCases
import validation.CodeCountPreferencesHolder
import validation.CodesRepository
import validation.ConfirmationPreferencesHolder
import validation.ConfirmationTypeProvider
import validation.IsQueryModeEnabledUseCase
import validation.MultipleValidationConfigProvider
import validation.OfflineCodesRepository
import validation.PreferencesHolder
import validation.PreferencesHolder2
import validation.SessionCounter
import validation.UpdateConfirmationTypeUseCase
import validation.UpdateForceTimeWindowUseCase
import validation.UpdateMultipleValidationMinimumCodeUseCase
import validation.UpdateMultipleValidationUseCase
import validation.ValidationStateHolder

class ValidationSettingsViewModel(
    internal val getSavedOrganizationUseCase: OrganizationPreferences,
    internal val getSavedPlaceUseCase: PlaceRepository,
    internal val getSavedPlansUseCase: PlanLocalDataSource,
    internal val getSavedSessionTypesUseCase: SessionTypesStore,
    internal val getSavedSetupUseCase: SetupRepository,
    internal val getSavedProfilesUseCase: ProfilesRepository,
    private val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase,
    private val downloadCodesUseCase: CodesRepository,
    private val validatePendingOfflineCodesUseCase: OfflineCodesRepository,
    internal val getValidationModeUseCase: PreferencesHolder2,
    internal val getMultipleValidationUseCase: MultipleValidationConfigProvider,
    internal val getForceTimeWindowUseCase: CodeCountPreferencesHolder,
    internal val getConfirmationTypeUseCase: ConfirmationTypeProvider,
    internal val updateValidationModeUseCase: ConfirmationPreferencesHolder,
    internal val updateMultipleValidationUseCase: UpdateMultipleValidationUseCase,
    internal val updateMultipleValidationMinimumCodeUseCase: UpdateMultipleValidationMinimumCodeUseCase,
    internal val updateForceTimeWindowUseCase: UpdateForceTimeWindowUseCase,
    internal val updateConfirmationTypeUseCase: UpdateConfirmationTypeUseCase,
    internal val getPendingOfflineCodesCountUseCase: SessionCounter,
    @JvmField internal val bookingQuestionsUseCaseProvider: BookingQuestionsUseCases,
    @JvmField internal val updateStaffNoteSettingUseCase: AppPreferencesHolder,
    internal val getStaffNoteSettingUseCase: PreferencesHolder,
    @JvmField internal val updateQueryModeSettingUseCase: ValidationStateHolder,
    internal val isQueryModeEnabledUseCase: IsQueryModeEnabledUseCase,
    internal val resourceGetter: StringResolver,
    private val toastManager: AppContextHolder,
    internal val activityNavigation: ActivityNavigation,
    private val settingsEventService: SettingsEventService,
    internal val logger: Logger2,
) : ViewModel() {
    private val _validationDispatcherState = MutableStateFlow<List<Any>>(emptyList())

    // Idle at rest, DownloadProgress while a sync runs, and PendingCodesState when offline codes
    // must be handled before downloading.
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadIdleState)

    // Holds Error or InProgress(progress, finished); it is internal so code holding this instance
    // can read it.
    internal val _validateOfflineCodesState = MutableStateFlow<SettingsValidateOfflineCodesState>(ValidateOfflineIdleState)

    // Starts as SettingsIdleState and is not assigned in this class; it is internal so code
    // holding this instance can set it.
    internal val _settingsState = MutableStateFlow<SettingsState>(SettingsIdleState)

    /** The logout confirmation the screen shows; a tap on the account row shows it. */
    internal val dialogState = MutableStateFlow<SettingsDialog>(HiddenDialog)

    /** Where a tap on a selector row is sent: the settings events the main screen follows. */
    internal val settingsNavigation: SettingsEventService get() = settingsEventService

    // Syncs saved data, reporting each progress value through the callback. On the first (failure)
    // branch it returns to idle without a message; on success it shows a toast. The settings
    // reload runs after either branch.
    fun resetValidationState() {
        // While a sync is in progress, a second call returns here, so two syncs are not started
        // side by side.
        if (_downloadState.value is DownloadProgress) return

        viewModelScope.launch {
            // Sets progress to zero before the first callback, so the screen switches to the
            // progress view at once.
            _downloadState.value = DownloadProgress(0f)
            downloadCodesUseCase.syncSavedData { progress: Float ->
                _downloadState.value = DownloadProgress(progress)
            }.foldS(
                {
                    _downloadState.value = DownloadIdleState
                },
                {
                    // Keeps the last progress value on screen for half a second before the state
                    // drops back to idle.
                    delay(500L)
                    _downloadState.value = DownloadIdleState
                    Toast.makeText(
                        toastManager.context,
                        resourceGetter.getString(R.string.sessions_screen__success_finish_download__text),
                        Toast.LENGTH_SHORT,
                    ).show()
                },
            )
            refreshSettings()
        }
    }

    // Builds a new loader on each call; the returned Job lets a caller wait for or cancel the
    // reload.
    fun refreshSettings(): Job = viewModelScope.launch {
        ValidationSettingsLoader(this@ValidationSettingsViewModel).load()
    }

    // Offers the pending offline codes first; downloads only when none are left.
    fun downloadCodes() {
        viewModelScope.launch {
            // For example, a count of 3 only sets PendingCodesState and starts no sync; a count of
            // 0 starts the sync.
            if (getPendingOfflineCodesCountUseCase.count() > 0) {
                _downloadState.update { PendingCodesState }
            } else {
                // Starts its own coroutine, so this one ends right after.
                resetValidationState()
            }
        }
    }

    // Collects the offline check flow. Each result replaces the state, so an error can be followed
    // by new progress, and the last result wins.
    fun validatePendingOfflineCodes() {
        viewModelScope.launch {
            validatePendingOfflineCodesUseCase().collect { result ->
                result.fold(
                    {
                        // The first branch of fold is the one this code treats as an error.
                        _validateOfflineCodesState.update { SettingsValidateOfflineCodesState.Error }
                    },
                    { progress ->
                        _validateOfflineCodesState.update { SettingsValidateOfflineCodesState.InProgress(progress, false) }
                    },
                )
            }
            // Once the flow completes, the last progress is marked as finished.
            if (_validateOfflineCodesState.value is SettingsValidateOfflineCodesState.InProgress) {
                // For example, a last state of InProgress(0.8, false) becomes InProgress(0.8,
                // true); an Error state is left as it is.
                _validateOfflineCodesState.update {
                    SettingsValidateOfflineCodesState.InProgress((it as SettingsValidateOfflineCodesState.InProgress).progress, true)
                }
            }
            // Reloads the settings after the check, whether it ended in an error or in progress.
            refreshSettings()
        }
    }

    // Available only when validation type routing is enabled and both saved plan groups are non-empty.
    internal suspend fun isMultipleValidationAvailable(): Boolean {
        // A comparison with != true also turns a null from getOrNull into false.
        if (isValidationTypeRoutingEnabledUseCase().getOrNull() != true) return false
        // A null from the use case means no plans are saved, so the answer is false.
        val plans = getSavedPlansByValidationTypeUseCase() ?: return false
        return plans.firstPlans.isNotEmpty() && plans.secondPlans.isNotEmpty()
    }

    companion object
}
