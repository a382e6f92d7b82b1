package com.jalverex.onboarding.ui.screen.organization

import com.jalverex.network.errors.FeverError

/**
 * State of the organization selector: loading the first page, the list (app.organization2.Success,
 * with its paging footer) or the error of the first page. The one class behind the decompiled
 * OrganizationSelectorUIState$BottomItem$Error and OrganizationSelectorUIState$Organizations$Error.
 */
interface OrganizationSelectorUIState {
    data object Loading : OrganizationSelectorUIState

    /** Footer under the list: a retry button, a loader while the next page comes, or nothing. */
    sealed interface BottomItem {
        data object Error : BottomItem
        data object NoneState : BottomItem
        data object Hidden : BottomItem
    }

    sealed interface Organizations : OrganizationSelectorUIState {
        data class Error(val feverError: FeverError) : Organizations
    }
}
