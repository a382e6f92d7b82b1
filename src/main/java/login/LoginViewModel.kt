/*
 * Drives a PIN-and-NFC login screen from a single MutableStateFlow that the UI observes. Init
 * starts collectors that fill in the SSO flag and the NFC help dialog, and that raise a shake flag
 * after PIN errors. A login runs once four characters and an NFC UID are both present: submitPin
 * checks the pin, and a collector checks the password field. The screen's activity must be
 * attached through onActivityAttached so that the lifecycle callbacks can turn NFC foreground
 * dispatch on and off; onActivityDetached lets go of it.
 */
package login

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.NfcTagReader
import app.login2.AlternativeLoginUseCase
import app.login2.ExperimentConfigHolder
import app.login2.LoginUseCase
import app.login2.SsoDependencies
import app.navigation.ActivityNavigation
import vh.TimeProvider as AnalyticsTracker
import com.jalverex.network.model.Result
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    internal val loginUseCase: LoginUseCase,
    internal val getSsoUrlUseCase: SsoDependencies,
    internal val isSsoEnabledUseCase: ExperimentConfigHolder,
    internal val alternativeLoginUseCase: AlternativeLoginUseCase,
    internal val activityNavigation: ActivityNavigation,
    private val codeScannerFactory: AnalyticsTracker,
    internal val nfcManager: NfcTagReader,
    internal val onLoginSuccessful: () -> Unit,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Every write goes through update, which applies its change atomically, so the several
     * collectors below do not overwrite each other's fields.
     */
    internal val mutableState = MutableStateFlow(LoginState())
    val state: StateFlow<LoginState> = mutableState

    /** mutableState under the name the login coroutines use. */
    internal val _state: MutableStateFlow<LoginState> get() = mutableState

    /**
     * One Unit a finished login; observeEvents hands each on to onLoginSuccessful.
     */
    internal val _events = Channel<Unit>(Channel.BUFFERED)

    /**
     * Only true is sent, after a CheckPinError; the first collector in init turns each value into
     * an isShaking pulse.
     */
    private val events = Channel<Boolean>(Channel.BUFFERED)
    private val eventFlow = events.receiveAsFlow()

    /**
     * Weak, so the view model, which outlives configuration changes, does not keep a destroyed
     * activity alive.
     */
    var foregroundDispatchRef: WeakReference<ComponentActivity>? = null

    var isResumed = false

    init {

        viewModelScope.launch {
            // collectLatest restarts on each new event, so a second PIN error during a shake
            // cancels the pending reset and keeps isShaking true for a fresh 2000 ms.
            eventFlow.collectLatest {
                mutableState.update { it.copy(isShaking = true) }
                delay(2000)
                mutableState.update { it.copy(isShaking = false) }
            }
        }

        viewModelScope.launch {
            // A login starts whenever the mapped pair shows a four-character password and a UID;
            // collectLatest cancels a login still running when a newer pair arrives.
            mutableState.map { it.password to it.nfcUid }.collectLatest { (password, nfcUid) ->
                if (password.length == 4 && nfcUid != null) {
                    login(nfcUid, password)
                }
            }
        }

        viewModelScope.launch {
            // The flow extension emits once, after checkSsoEnabled, so the button flag is set a
            // single time.
            isSsoEnabledUseCase.flow.collect { isSsoEnabled ->
                mutableState.update { it.copy(isSsoButtonEnabled = isSsoEnabled) }
            }
        }

        viewModelScope.launch {
            // Each NFC state value sets the help dialog flag and is then passed to a
            // LoginStateCollector built with 1.
            nfcManager.stateReceiver.stateFlow.collect {
                mutableState.update { state -> state.copy(showIdentificationCardHelpDialog = it) }
                LoginStateCollector<Boolean>(this@LoginViewModel, 1).emit(it)
            }
        }

        viewModelScope.launch {
            nfcManager.eventFlow.collect(LoginStateCollector(this@LoginViewModel, 0))
        }

        // Sets the dialog flag synchronously from the current value, so it already holds when init
        // returns.
        val isNfcAvailable = nfcManager.stateReceiver.stateFlow.value
        mutableState.update { it.copy(showIdentificationCardHelpDialog = isNfcAvailable) }
    }

    /**
     * Clears the last error and stores the pin; a login starts only for exactly four characters
     * with a UID already read, so "12" waits while "1234" with a UID logs in.
     */
    fun submitPin(pin: String) {
        mutableState.update {
            it.copy(loginError = null, pin = pin)
        }
        val nfcUid = state.value.nfcUid
        if (pin.length == 4 && nfcUid != null) {
            viewModelScope.launch {
                login(nfcUid, pin)
            }
        }
    }

    internal suspend fun login(username: String, password: String) {
        // isLoading goes off again only through loginUnsuccessful or the cancellation path below.
        mutableState.update { it.copy(isLoading = true) }
        try {
            when (
                val loginResult = alternativeLoginUseCase.loginWithAlternative(
                    username = username,
                    afdidToken = password,
                )
            ) {
                is Result.Success -> {
                    mutableState.update { it.copy(hasErrorPin = false) }
                    onLoginSuccessful()
                }

                is Result.Error -> loginUnsuccessful {
                    mutableState.update { it.copy(loginError = loginResult.error) }
                    if (loginResult.error is CheckPinError) {
                        events.send(true)
                    }
                }
            }
        } catch (e: CancellationException) {
            // The login was cancelled together with the view model scope.
            mutableState.update { it.copy(isLoading = false) }
            // Rethrowing keeps cancellation reaching the parent scope instead of ending the
            // coroutine as if it had finished normally.
            throw e
        }
    }

    /**
     * Launched in viewModelScope, so it is not cancelled along with the caller's coroutine; it
     * steps in order: loading off, then the error action, then the pin cleared.
     */
    private fun loginUnsuccessful(errorAction: suspend () -> Unit) {
        viewModelScope.launch {
            mutableState.update {
                it.copy(isLoading = false)
            }

            errorAction()

            mutableState.update { state ->
                state.copy(pin = "")
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Foreground dispatch is turned off here, to pair with the enable call in onResume.
     */
    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
        foregroundDispatchRef?.get()?.let { activity ->
            nfcManager.adapter?.disableForegroundDispatch(activity)
        }
    }

    /**
     * Enables dispatch only when an adapter exists and is switched on; null filters and tech lists
     * send every discovered tag to pendingIntent.
     */
    override fun onResume(owner: LifecycleOwner) {
        isResumed = true
        if (nfcManager.adapter?.isEnabled == true) {
            foregroundDispatchRef?.get()?.let { activity ->
                if (nfcManager.adapter?.isEnabled == true) {
                    nfcManager.adapter?.enableForegroundDispatch(
                        activity,
                        nfcManager.pendingIntent,
                        null,
                        null,
                    )
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}

    /**
     * The login screen's activity: NFC foreground dispatch follows its resume and pause from now on.
     */
    fun onActivityAttached(activity: ComponentActivity) {
        // The reference is set before the observer is added, because addObserver replays lifecycle
        // events up to the current state and may call onResume at once.
        foregroundDispatchRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)
    }

    /** Undoes onActivityAttached when the screen leaves (ViewModelDisposable's detach). */
    fun onActivityDetached() {
        foregroundDispatchRef?.get()?.let { ViewModelDisposable(this, it).a() }
        // Cleared afterwards, so later pause and resume calls find no activity.
        foregroundDispatchRef = null
    }

    /**
     * Runs while the screen is shown: every finished login is handed on to onLoginSuccessful.
     */
    suspend fun observeEvents(activity: ComponentActivity) {
        // The channel is never closed here, so this collect does not return until the calling
        // coroutine is cancelled.
        _events.receiveAsFlow().collect {
            onLoginSuccessful()
        }
    }

    /** The SSO flag as init collects it: [checkSsoEnabled] works it out, with the footer and the first login step. */
    private val ExperimentConfigHolder.flow get() = kotlinx.coroutines.flow.flow { checkSsoEnabled(); emit(state.value.ssoEnabled) }

    /** The SSO button's flag, as init sets it, is ssoEnabled. */
    private fun LoginState.copy(isSsoButtonEnabled: Boolean) = copy(ssoEnabled = isSsoButtonEnabled)

    /** The reader holds the NFC state flow itself. */
    private val NfcTagReader.stateReceiver get() = this
}
