/*
 * Marks a validation UI state in which nothing is shown yet.
 */
package app.validation2

import com.jalverex.validation.ui.model.ValidationUIState

data object None : ValidationUIState()
