package app.compose3

internal suspend fun ValidationSettingsViewModel.setForceTimeWindow(isActive: Boolean) {
    updateForceTimeWindowUseCase.preferences.putBoolean("FORCE_TIME_WINDOW", isActive)
    // Reload after the write so the exposed settings pick up the new flag value.
    refreshSettings()
}

internal suspend fun ValidationSettingsViewModel.setSupportMultipleValidation(isActive: Boolean) {
    updateMultipleValidationUseCase.preferences.putBoolean("SUPPORT_MULTIPLE_VALIDATION", isActive)
    refreshSettings()
}
