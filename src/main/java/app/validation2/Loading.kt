/*
 * Marks a validation UI state in which the screen is loading.
 */
package app.validation2

import com.jalverex.validation.ui.model.ValidationUIState

data object Loading : ValidationUIState()
