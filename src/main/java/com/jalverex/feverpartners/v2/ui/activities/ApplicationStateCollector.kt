/*
 * Maps each emitted AuthState onto MainViewModel's shared mutable state. ForceUpdate sets
 * hasForceUpdate, Unauthorized sets isSessionExpired, and None changes nothing. Nothing here sets
 * a flag back to false.
 */
package com.jalverex.feverpartners.v2.ui.activities

import app.flow.AuthState
import app.flow.None
import app.flow.Unauthorized
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ApplicationStateCollector(
    private val viewModel: MainViewModel
) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        when (value) {
            is AuthState.ForceUpdate -> {
                viewModel.mutableState.update { it.copy(hasForceUpdate = true) }
            }

            Unauthorized -> {
                viewModel.mutableState.update { it.copy(isSessionExpired = true) }
            }

            None -> Unit
        }
    }
}
