package com.jalverex.feverpartners.v2.ui.activities

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import activitytasks.ActionHandler
import activitytasks.UpdateRequiredLambda
import app.coroutine.steps.UserTrackingSync
import app.events.OnboardingEventService
import app.flow.ApplicationStateService
import app.login.NfcTagReader
import app.login2.LogoutUseCase
import app.login2.SsoLoginUseCase
import app.navigation.ActivityNavigation
import app.navigation2.ComposeDestination
import app.settings.ValidationSessionHolder
import com.jalverex.network.model.fold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.ComposeNavigator
import navigation.NavigationHandler
import onboarding.OnboardingType
import routes.AppRoute
import routes.Login
import routes.Onboarding
import routes.Validation
import settings.SettingsEventService

class MainViewModel(
    @JvmField val activityNavigation: ActivityNavigation,
    @JvmField
    internal val composeNavigator: ComposeNavigator,
    private val applicationStateService: ApplicationStateService,
    private val logoutUseCase: LogoutUseCase,
    internal val isUserLoggedUseCase: UserTrackingSync,
    private val ssoLoginUseCase: SsoLoginUseCase,
    private val onboardingEventService: OnboardingEventService,
    private val settingsEventService: SettingsEventService,
    private val nfcManager: NfcTagReader
) : ViewModel() {
    /**
     * Internal so ApplicationStateCollector can update it; everyone else reads state.
     */
    internal val mutableState = MutableStateFlow(MainState())
    val state: StateFlow<MainState> = mutableState

    /** The state flow under the name the lowered callers (ActivityLambda, UpdateRequiredLambda) use. */
    @JvmField
    val viewStateFlow: MutableStateFlow<MainState> = mutableState

    data class MainState(
        val hasForceUpdate: Boolean = false,
        val isSessionExpired: Boolean = false,
        val isSsoLoginLoading: Boolean = false,
        val isSsoLoginError: Boolean = false,
        val onboardingType: OnboardingType = OnboardingType.LOGIN
    ) {
        companion object {
            /**
             * copy as the lowered callers pass it: a field whose mask bit is set keeps its value, and
             * isSsoLoginLoading (bit 2) is not passed, so their masks always keep it.
             */
            @JvmStatic
            fun copy(
                state: MainState,
                hasForceUpdate: Boolean,
                isSessionExpired: Boolean,
                isSsoLoginError: Boolean,
                onboardingType: OnboardingType?,
                mask: Int
            ): MainState = state.copy(
                hasForceUpdate = if (mask and 1 != 0) state.hasForceUpdate else hasForceUpdate,
                isSessionExpired = if (mask and 2 != 0) state.isSessionExpired else isSessionExpired,
                isSsoLoginError = if (mask and 8 != 0) state.isSsoLoginError else isSsoLoginError,
                onboardingType = if (mask and 16 != 0 || onboardingType == null) state.onboardingType else onboardingType
            )
        }
    }

    /**
     * All three collectors run in viewModelScope and stop when the model is cleared.
     */
    init {
        viewModelScope.launch {
            applicationStateService.getStateFlow()
                .collect(ApplicationStateCollector(viewModel = this@MainViewModel))
        }

        viewModelScope.launch {
            onboardingEventService.stepState.collect {
                onboardingEventService.handleOverviewSteps(it)
                // A finished flow goes on to its next screen (ActionHandler kind 0).
                ActionHandler(this@MainViewModel, 0).emit(it)
            }
        }

        viewModelScope.launch {
            // Either a click or a save counts as having selected an environment.
            settingsEventService.getEnvironmentState().collect { it ->
                onboardingEventService.handleSelectEnvironment(
                    hasClickOnSelectEnvironment = it.isClicked || it.isSaved
                )
            }
        }

        // Each settings action (a tap on a settings row) opens its selector; see ActionHandler.
        viewModelScope.launch {
            (settingsEventService as ValidationSessionHolder).events.collect(ActionHandler(this@MainViewModel, 1))
        }
    }

    /** Opens the onboarding (the organization choice) as ActionHandler asks for it; see navigateToOnboarding. */
    fun openDestination(route: AppRoute?) = navigateToOnboarding(route)

    /** Opens [route] as ActionHandler asks for it when an onboarding flow finishes. */
    fun navigateTo(route: AppRoute) {
        (composeNavigator as NavigationHandler).navigateToDeepLink(ComposeDestination(route = route.path))
    }

    /** The suspended settings action ActionHandler runs (its frame is ActivityContinuation): logout. */
    suspend fun handleSuspendAction() = logoutAndNavigateToLogin()

    /**
     * A null route means nothing is popped before opening onboarding.
     */
    fun navigateToOnboarding(route: AppRoute?) {
        (composeNavigator as NavigationHandler).navigateToDeepLink(
            ComposeDestination(
                route = Onboarding.ONBOARDING.path,
                popUpRoute = route?.path
            )
        )
    }

    fun navigateToValidation(route: AppRoute) {
        (composeNavigator as NavigationHandler).navigateToDeepLink(
            ComposeDestination(
                route = Validation.VALIDATION.path,
                popUpRoute = route.path,
                launchSingleTop = true
            )
        )
    }

    fun logoutCoroutine() {
        viewModelScope.launch {
            // Clears the flag set by ApplicationStateCollector before logging out, so it does not
            // stay raised.
            mutableState.update { it.copy(isSessionExpired = false) }

            logoutAndNavigateToLogin()
        }
    }

    /**
     * Logout finishes before navigation; popUpToGraphRoot clears the back stack so back cannot
     * return to signed-in screens.
     */
    suspend fun logoutAndNavigateToLogin() {
        logoutUseCase()

        (composeNavigator as NavigationHandler).navigateToDeepLink(
            ComposeDestination(
                route = Login.LOGIN.path,
                popUpToGraphRoot = true
            )
        )
    }

    /**
     * UpdateRequiredLambda kind 1 reports an app configuration error here; nothing in the first
     * commit starts that kind or says what follows it, so nothing is done.
     */
    fun onFeverPartnersAppConfigurationError() = Unit

    fun onSessionExpired() {
        mutableState.update {
            it.copy(
                onboardingType = OnboardingType.LOGIN
            )
        }

        navigateToOnboarding(Login.LOGIN)
    }

    fun handleIntent(intent: Intent?) {
        if (intent != null) {
            // NFC intents go only to the reader and are never parsed as deep links.
            if (NfcTagReader.isNfcIntent(intent)) {
                nfcManager.handleIntent(intent)
                return
            }

            val scheme = intent.data?.scheme
            val host = intent.data?.host
            val code = intent.data?.getQueryParameter("code")

            if (scheme == "androidpartners" && host == "sso-callback" && code != null) {
                intent.data?.let {
                    it.getQueryParameter("code")?.let { code ->
                        val state = it.getQueryParameter("state")

                        // Loading is set, then cleared after the result, whether it succeeds or
                        // fails.
                        viewModelScope.launch {
                            mutableState.update {
                                it.copy(isSsoLoginLoading = true)
                            }

                            ssoLoginUseCase.ssoLogin(
                                code = code,
                                state = state,
                            ).fold(
                                onSuccess = { it ->
                                    if (it.isMissingMinimumConfig) {
                                        // A successful login that lacks the minimum config still
                                        // sends the user to login onboarding.
                                        onSessionExpired()
                                    } else {
                                        Unit
                                    }
                                },
                                onError = {
                                    UpdateRequiredLambda(this@MainViewModel, 0).invoke(it)
                                }
                            )

                            mutableState.update {
                                it.copy(isSsoLoginLoading = false)
                            }
                        }
                    }
                }
            }
        }
    }
}
