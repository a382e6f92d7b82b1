/*
 * A flow collector that writes NFC events into the view model's state, doing the same work as the
 * NFC collect lambdas in the screen functions. The type parameter is not checked: mode 0 casts
 * each value to String, other modes to Boolean, so a mismatched flow throws ClassCastException at
 * emit.
 */
package login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Mode 0 handles scanned NFC tag ids, any other mode handles the NFC listening state.
 */
class LoginStateCollector<T>(
    private val viewModel: LoginViewModel,
    private val mode: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (mode) {
            0 -> viewModel._state.update {
                it.copy(
                    currentStep = LoginMode.NFC_LOGIN,
                    nfcUid = value as String,
                    pin = "",
                    showIdentificationCardHelpDialog = false,
                )
            }

            else -> {
                val isListening = value as Boolean
                viewModel._state.update {
                    it.copy(isNfcActive = isListening)
                }
                // No separate null check on foregroundDispatchRef is needed here, since the safe
                // call below yields null and skips dispatch.
                if (isListening && viewModel.isResumed) {
                    val activity = viewModel.foregroundDispatchRef?.get()
                    if (activity != null) {
                        val adapter = viewModel.nfcManager.adapter
                        if (adapter != null && adapter.isEnabled) {
                            adapter.enableForegroundDispatch(
                                activity, viewModel.nfcManager.pendingIntent, null, null,
                            )
                        }
                    }
                }
            }
        }
    }
}
