package progress

/** The progress of sending the pending offline validations, under the name the settings state uses. */
typealias OfflineValidationProgress = validation.PendingOfflineCodesProgress
