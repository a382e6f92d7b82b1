package com.jalverex.feverpartners.v2.ui.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The block MainViewModel.logoutCoroutine launches, as the session-expired dialog's confirm button
 * (ActivityLambda 1) starts it: the flag is cleared, then the user is logged out and sent to Login.
 */
class ViewModelLaunchBlock(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.update { it.copy(isSessionExpired = false) }

        viewModel.logoutAndNavigateToLogin()
    }
}
