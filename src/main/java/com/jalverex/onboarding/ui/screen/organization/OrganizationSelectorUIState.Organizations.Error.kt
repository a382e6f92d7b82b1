/*
 * SuccessStateType that wraps a network error; its toString prints it as Error(feverError=…).
 */
package com.jalverex.onboarding.ui.screen.organization

import com.jalverex.network.errors.FeverError
import app.organization2.SuccessStateType

data class `OrganizationSelectorUIState$Organizations$Error`(val feverError: FeverError) : SuccessStateType {
    override fun toString(): String = "Error(feverError=$feverError)"
}
