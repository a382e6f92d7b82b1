/*
 * Dispatches values emitted by two different flows to MainViewModel, with kind choosing the
 * handler. With kind 0, each OnFinish value sends the view model to the onboarding or validation
 * route, depending on its OnboardingType. With any other kind, each SettingsAction value is
 * matched against its known subclasses. Selector actions first set the view state's onboarding
 * type to SETTINGS through a compare-and-set loop on viewStateFlow, then navigate. SuspendAction
 * defers to handleSuspendAction, and NoAction does nothing.
 */
package activitytasks;

import app.events.OnFinish;

import app.onboarding.OnboardingType;
import app.onboarding.selector.PlaceSelectorRoute;
import app.onboarding.selector.PlanSelectorRoute;
import app.onboarding.selector.ProfileSelectorRoute;
import app.onboarding.selector.SessionTypeSelectorRoute;
import app.onboarding.selector.SetupSelectorRoute;
import app.onboarding.selector.ValidationTypeSelectorRoute;

import app.navigation2.ComposeDestination;

import app.settings.NoAction;
import app.settings.OpenDestination;
import app.settings.OpenPlaceSelector;
import app.settings.OpenPlanSelector;
import app.settings.OpenProfileSelector;
import app.settings.OpenSessionTypeSelector;
import app.settings.OpenSetupSelector;
import app.settings.OpenValidationTypeSelector;
import app.settings.SettingsAction;
import app.settings.SuspendAction;

import com.jalverex.feverpartners.v2.ui.activities.MainViewModel;

import kotlin.NoWhenBranchMatchedException;

import navigation.ComposeNavigator;
import navigation.NavigationHandler;

import routes.Onboarding;
import routes.Validation;

import sp.u_2;

import sq.h;
import kotlinx.coroutines.flow.MutableStateFlow;

import wp.d_2;

public final class ActionHandler implements h {
    // Selects which flow this collector handles.
    public final int kind;
    /**
     * Both branches act on this view model: case 0 navigates through it, and the default branch
     * reads its composeNavigator and viewStateFlow.
     */
    public final MainViewModel viewModel;

    /**
     * A kind of 0 makes b handle OnFinish values; every other value, for example 1, makes it
     * handle SettingsAction values.
     */
    public ActionHandler(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    /**
     * Handles one emitted value per call. It returns u_2.a when finished or, only for
     * SuspendAction, the suspension marker that handleSuspendAction returns.
     */
    @Override 
    public final Object b(Object obj, d_2 continuation) {
        switch (this.kind) {
            case 0:
                OnFinish onFinish = (OnFinish) obj;
                // A null value fails this instanceof test and throws NoWhenBranchMatchedException.
                // A non-null value of another type has already failed at the cast above.
                if (!(onFinish instanceof OnFinish)) {
                    throw new NoWhenBranchMatchedException();
                }
                OnboardingType onboardingType = onFinish.type;
                MainViewModel mainViewModel = this.viewModel;
                // Ordinal 0 goes to Onboarding.ONBOARDING and ordinal 1 to Validation.VALIDATION.
                // A later constant, such as ordinal 2, throws instead of navigating.
                int ordinal = onboardingType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mainViewModel.navigateTo(Validation.VALIDATION);
                } else {
                    mainViewModel.navigateTo(Onboarding.ONBOARDING);
                }
                return u_2.a;
            default:
                // The action is checked against each subclass in turn and the first match returns.
                // A value that matches none, including null, reaches the final throw.
                SettingsAction settingsAction = (SettingsAction) obj;
                MainViewModel mainViewModel2 = this.viewModel;
                ComposeNavigator composeNavigator = mainViewModel2.composeNavigator;
                MutableStateFlow mutableStateFlow = mainViewModel2.viewStateFlow;
                Object value;
                // Every Open* branch updates the state before it navigates. A writer that changes
                // viewStateFlow between getValue and compareAndSet makes the loop run again, so
                // that writer's update is not overwritten.
                if ((settingsAction instanceof OpenDestination)) {
                    // Retry until the state update wins the compare-and-set.
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    // Only this branch navigates through openDestination, with a null argument,
                    // instead of through a deep link.
                    mainViewModel2.openDestination(null);
                    return u_2.a;
                }
                if ((settingsAction instanceof OpenValidationTypeSelector)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    ((NavigationHandler) composeNavigator).navigateToDeepLink(new ComposeDestination(ValidationTypeSelectorRoute.INSTANCE.route, null, false, false, false, 30, null));
                    return u_2.a;
                }
                if ((settingsAction instanceof OpenPlaceSelector)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    ((NavigationHandler) composeNavigator).navigateToDeepLink(new ComposeDestination(PlaceSelectorRoute.INSTANCE.route, null, false, false, false, 30, null));
                    return u_2.a;
                }
                if ((settingsAction instanceof OpenPlanSelector)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    ((NavigationHandler) composeNavigator).navigateToDeepLink(new ComposeDestination(PlanSelectorRoute.INSTANCE.route, null, false, false, false, 30, null));
                    return u_2.a;
                }
                if ((settingsAction instanceof OpenSessionTypeSelector)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    ((NavigationHandler) composeNavigator).navigateToDeepLink(new ComposeDestination(SessionTypeSelectorRoute.INSTANCE.route, null, false, false, false, 30, null));
                    return u_2.a;
                }
                if ((settingsAction instanceof OpenSetupSelector)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    ((NavigationHandler) composeNavigator).navigateToDeepLink(new ComposeDestination(SetupSelectorRoute.INSTANCE.route, null, false, false, false, 30, null));
                    return u_2.a;
                }
                if ((settingsAction instanceof OpenProfileSelector)) {
                    do {
                        value = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(value, MainViewModel.MainState.copy((MainViewModel.MainState) value, false, false, false, OnboardingType.SETTINGS, 15)));
                    ((NavigationHandler) composeNavigator).navigateToDeepLink(new ComposeDestination(ProfileSelectorRoute.INSTANCE.route, null, false, false, false, 30, null));
                    return u_2.a;
                }
                if ((settingsAction instanceof SuspendAction)) {
                    // The continuation passed in is handed on so the view model can suspend this
                    // call. COROUTINE_SUSPENDED is passed back unchanged so the caller is resumed
                    // later; any other result is replaced by u_2.a.
                    Object suspendResult = mainViewModel2.handleSuspendAction(continuation);
                    if (suspendResult == xp.a_2.COROUTINE_SUSPENDED) {
                        return suspendResult;
                    }
                    return u_2.a;
                }
                // NoAction is accepted and deliberately does nothing.
                if (!(settingsAction instanceof NoAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                return u_2.a;
        }
    }
}
