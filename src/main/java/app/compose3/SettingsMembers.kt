/*
 * Gives other code differently named handles on the settings view model, the preference holders,
 * the profiles and plans lookups and network results, each calling straight through. Most use case
 * aliases drop a get or is prefix; invoke lets a saved plans use case be called like a function,
 * and fold branches on a Result.
 */
package app.compose3

import androidx.annotation.StringRes
import app.model.PlansByValidationType
import app.prefs2.PreferenceStore
import com.jalverex.network.model.Result
import kotlinx.coroutines.flow.MutableStateFlow
import organization2.ProfilesRepository
import plans.GetSavedPlansUseCase
import resources.StringResolver
import validation.PreferencesHolder
import validation.PreferencesHolder2

// The names ValidationSettingsLoader and the settings writers read ValidationSettingsViewModel's
// members by, handed on to the members the view model declares.

internal val ValidationSettingsViewModel.savedOrganizationUseCase get() = getSavedOrganizationUseCase
internal val ValidationSettingsViewModel.savedPlaceUseCase get() = getSavedPlaceUseCase
internal val ValidationSettingsViewModel.savedPlansUseCase get() = getSavedPlansUseCase
internal val ValidationSettingsViewModel.savedSessionTypesUseCase get() = getSavedSessionTypesUseCase
internal val ValidationSettingsViewModel.savedSetupUseCase get() = getSavedSetupUseCase
internal val ValidationSettingsViewModel.savedProfilesUseCase get() = getSavedProfilesUseCase
internal val ValidationSettingsViewModel.multipleValidationUseCase get() = getMultipleValidationUseCase
internal val ValidationSettingsViewModel.validationModeUseCase get() = getValidationModeUseCase
internal val ValidationSettingsViewModel.forceTimeWindowUseCase get() = getForceTimeWindowUseCase
internal val ValidationSettingsViewModel.staffNoteSettingUseCase get() = getStaffNoteSettingUseCase
internal val ValidationSettingsViewModel.queryModeEnabledUseCase get() = isQueryModeEnabledUseCase
internal val ValidationSettingsViewModel.confirmationTypeUseCase get() = getConfirmationTypeUseCase
internal val ValidationSettingsViewModel.pendingOfflineCodesCountUseCase get() = getPendingOfflineCodesCountUseCase
/**
 * Unlike the others, this one hands out a provider rather than a use case.
 */
internal val ValidationSettingsViewModel.bookingQuestionsUseCase get() = bookingQuestionsUseCaseProvider
/**
 * Returns the mutable backing flow, so writers can replace the whole list of sections.
 */
internal val ValidationSettingsViewModel.settingsState: MutableStateFlow<List<app.compose3.settings.SettingsSection>>
    get() = _settingsState

val PreferencesHolder.preferences: PreferenceStore get() = feverPreferences
/**
 * Both holder types expose feverPreferences under one name; only the first is public.
 */
internal val PreferencesHolder2.preferences: PreferenceStore get() = feverPreferences

internal fun ProfilesRepository.getProfiles() = loadProfiles()

internal fun StringResolver.getString(@StringRes id: Int): String = getFormattedString(id)

/** The saved plans split by validation type; null when none were saved. */
internal operator fun GetSavedPlansUseCase.invoke(): PlansByValidationType? = getSavedPlans()

internal val PlansByValidationType.firstPlans get() = profileValidationPlanIds
internal val PlansByValidationType.secondPlans get() = sessionTypeValidationPlanIds

/** Runs ifRight with the value of a success; an error runs ifLeft (nothing by default). */
internal inline fun <T> Result<T>.fold(ifLeft: (com.jalverex.network.errors.FeverError) -> Unit = {}, ifRight: (T) -> Unit) {
    // A when statement need not be exhaustive, so a Result of another subclass runs neither
    // lambda; being inline, both lambdas may return from the caller or suspend.
    when (this) {
        is Result.Success -> ifRight(data)
        is Result.Error -> ifLeft(error)
    }
}
