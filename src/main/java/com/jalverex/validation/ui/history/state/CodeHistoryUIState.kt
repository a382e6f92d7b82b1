/*
 * Holds two error states: Entries.Error carries a FeverError, while BottomItem.Error carries no
 * data.
 */
package com.jalverex.validation.ui.history.state

import com.jalverex.network.errors.FeverError

sealed class CodeHistoryUIState {

    sealed interface Entries {
        data class Error(val feverError: FeverError) : Entries
    }

    sealed interface BottomItem {
        data object Error : BottomItem
    }
}
