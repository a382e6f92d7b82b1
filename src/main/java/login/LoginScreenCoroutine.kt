/*
 * Extension functions on the login view model set up the screen and follow the NFC manager. One
 * reads the SSO flag and sets the footer and first step; two others collect NFC tag ids and the
 * listening state into the shared state flow. Each collect suspends until its flow completes, so
 * run in sequence the second would wait for the first to end.
 */
package login

import app.configuration.RepositoryConfigurationSource
import app.environment.EnvironmentName
import config2.EnvironmentConfigProvider
import app.flags.sso.SsoFlag
import java.util.Calendar
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.checkSsoEnabled() {
    // Both casts must hold or a ClassCastException is thrown; a CUSTOM environment name turns SSO
    // off without asking the experiment manager.
    val isTest = ((isSsoEnabledUseCase.configuration as RepositoryConfigurationSource).repository as EnvironmentConfigProvider).buildConfig().environmentName == EnvironmentName.CUSTOM
    val isEnabledFlag = if (isTest) false else isSsoEnabledUseCase.experimentManager.getFeature(SsoFlag.SSO, emptyMap())
    val year = Calendar.getInstance().get(Calendar.YEAR).toString()
    _state.update {
        // SSO on starts the screen at USERNAME_ENTRY, otherwise at PASSWORD_ENTRY; the current
        // calendar year replaces the year in the default footer.
        it.copy(footer = "$year @ Acme 2.41.0", ssoEnabled = isEnabledFlag, currentStep = if (isEnabledFlag) LoginMode.USERNAME_ENTRY else LoginMode.PASSWORD_ENTRY)
    }
}

internal suspend fun LoginViewModel.emitEvent() {
    _events.send(Unit)
}

internal suspend fun LoginViewModel.collectNfcEvents() {
    // Each scanned uid moves to NFC_LOGIN, clears any entered pin and closes the card help dialog.
    nfcManager.eventFlow.collect { nfcUid ->
        _state.update {
            it.copy(
                currentStep = LoginMode.NFC_LOGIN, nfcUid = nfcUid, pin = "", showIdentificationCardHelpDialog = false,
            )
        }
    }
}

internal suspend fun LoginViewModel.collectNfcState() {
    nfcManager.stateFlow.collect { isListening ->
        _state.update { it.copy(isNfcActive = isListening) }
        // Foreground dispatch is enabled only when listening starts while resumed, the referenced
        // activity is still present and the adapter exists and is on.
        if (isListening && isResumed && foregroundDispatchRef != null) {
            val activity = foregroundDispatchRef?.get()
            if (activity != null) {
                val adapter = nfcManager.adapter
                if (adapter != null && adapter.isEnabled) {
                    adapter.enableForegroundDispatch(activity, nfcManager.pendingIntent, null, null)
                }
            }
        }
    }
}
