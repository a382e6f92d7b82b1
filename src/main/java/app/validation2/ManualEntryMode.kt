package app.validation2

import com.jalverex.validation.ui.model.ValidationUIState

/**
 * The UI state while a code is typed in by hand: set together with the manual state before the
 * typed code is validated. Like None and Loading it carries no data.
 */
data object ManualEntryMode : ValidationUIState()
