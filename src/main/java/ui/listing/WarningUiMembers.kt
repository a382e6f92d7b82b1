package ui.listing

import validation.result.ValidationWarning

/** The warning the sheet shows, or null. */
val ValidationWarningUIState.warning: ValidationWarning?
    get() = currentWarning
