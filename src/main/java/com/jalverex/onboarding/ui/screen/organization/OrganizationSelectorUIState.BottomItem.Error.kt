/*
 * BottomItem singleton for the error case; its toString prints just "Error".
 */
package com.jalverex.onboarding.ui.screen.organization

import app.organization2.BottomItem

data object `OrganizationSelectorUIState$BottomItem$Error` : BottomItem {
    override fun toString(): String = "Error"
}
