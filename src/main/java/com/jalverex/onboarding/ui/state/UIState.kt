/*
 * Sealed screen states: loading, a network error, or success carrying an untyped payload.
 */
package com.jalverex.onboarding.ui.state

import app.state.ProfileState
import com.jalverex.network.errors.FeverError

sealed interface UIState {
    class Loading : UIState
    /**
     * Also a ProfileState, so the same error value can serve that state type.
     */
    data class Error(val feverError: FeverError) : UIState, ProfileState
    data class Success(val data: Any?) : UIState
}
