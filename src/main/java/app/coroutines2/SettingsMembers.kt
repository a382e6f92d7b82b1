package app.coroutines2

import app.compose3.ValidationSettingsViewModel
import app.prefs2.PreferenceStore
import validation.ConfirmationPreferencesHolder
import validation.UpdateConfirmationTypeUseCase

// The names the confirmation-type and validation-mode writers (MultiCaseSuspendLambda 20/21) read the
// settings view model by, handed on to its members.

internal val ValidationSettingsViewModel.confirmationTypeStore: UpdateConfirmationTypeUseCase
    get() = updateConfirmationTypeUseCase

internal val ValidationSettingsViewModel.validationModeStore: ConfirmationPreferencesHolder
    get() = updateValidationModeUseCase

internal val UpdateConfirmationTypeUseCase.storage: PreferenceStore get() = preferences

internal val ConfirmationPreferencesHolder.storage: PreferenceStore get() = preferences

internal fun ValidationSettingsViewModel.reload() {
    refreshSettings()
}
