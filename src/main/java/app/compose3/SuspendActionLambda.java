/*
 * One suspend lambda class serves four actions, chosen by caseIndex. Cases 0 to 2 hold a
 * ValidationSettingsViewModel and a boolean, write that boolean to preferences under one fixed key
 * each, and then ask the view model to refresh its settings. Case 3 holds a TooltipState and
 * dismisses it when the boolean it receives is false. create builds a fresh instance of the same
 * case, and invoke runs that instance at once with Unit, so no step here suspends.
 */
package app.compose3;

import androidx.compose.material3.TooltipState;
import kotlinx.coroutines.CoroutineScope;
import app.core.ResultKt2;
import app.coroutines.SuspendContinuation;
import app.coroutines.intrinsics.SuspendMarker;
import yp.SuspendLambda;
import app.functions.BinaryFunction;
import app.lang.UnitValue;
import app.prefs2.ConfigKey;
import app.prefs2.PreferenceStore;
import validation.AppPreferencesHolder;
import validation.UpdateQueryModeSettingUseCase;
import validation.UpdateStaffNoteSettingUseCase;

public final class SuspendActionLambda extends SuspendLambda implements BinaryFunction {
    /**
     * 0 writes BOOKING_QUESTIONS, 1 writes QUERY_MODE, 2 writes STAFF_NOTE, and any other value is
     * the tooltip case. It decides how state is cast and what the first argument of create and
     * invoke must be.
     */
    public final int caseIndex;
    public final Object state;
    public boolean Z$0;

    /**
     * This tooltip constructor sets caseIndex to 3 and leaves Z$0 false until create fills it from
     * its argument.
     */
    public SuspendActionLambda(TooltipState s4_2Var, SuspendContinuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.state = s4_2Var;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // In the settings cases the argument is ignored and Z$0 is copied from this instance, so
        // the boolean is fixed when the first instance is built.
        switch (this.caseIndex) {
            case 0:
                return new SuspendActionLambda((ValidationSettingsViewModel) this.state, this.Z$0, continuation, 0);
            case 1:
                return new SuspendActionLambda((ValidationSettingsViewModel) this.state, this.Z$0, continuation, 1);
            case 2:
                return new SuspendActionLambda((ValidationSettingsViewModel) this.state, this.Z$0, continuation, 2);
        }
        // In the tooltip case the boolean comes from the argument instead. For example,
        // create(true, c) yields an instance whose invokeSuspend leaves the tooltip open.
        SuspendActionLambda suspendActionLambda = new SuspendActionLambda((TooltipState) this.state, continuation);
        suspendActionLambda.Z$0 = ((Boolean) obj).booleanValue();
        return suspendActionLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 2 expect a CoroutineScope as the first argument and the tooltip case expects
        // a Boolean. A value of the other type makes the cast throw ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((SuspendActionLambda) create((CoroutineScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
        ((Boolean) obj).booleanValue();
        return ((SuspendActionLambda) create((Boolean) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj2 = this.state;
        switch (i) {
            case 0: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure; otherwise that value is not used.
                ResultKt2.throwOnFailure(obj);
                ValidationSettingsViewModel validationSettingsViewModel = (ValidationSettingsViewModel) obj2;
                AppPreferencesHolder preferencesHolder = validationSettingsViewModel.bookingQuestionsUseCaseProvider.preferencesHolder;
                boolean enabled = this.Z$0;
                PreferenceStore store = preferencesHolder.preferences;
                ConfigKey key = ConfigKey.DYNAMIC_QR_KEY_PREFIX;
                // Each settings case writes first and refreshes second. Apart from the object that
                // supplies the store, the key string is the only thing that differs between cases
                // 0, 1 and 2.
                store.putBoolean("BOOKING_QUESTIONS", enabled);
                validationSettingsViewModel.refreshSettings();
                return unitValue;
            }
            case 1: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(obj);
                ValidationSettingsViewModel validationSettingsViewModel = (ValidationSettingsViewModel) obj2;
                UpdateQueryModeSettingUseCase useCase = validationSettingsViewModel.updateQueryModeSettingUseCase;
                boolean enabled = this.Z$0;
                PreferenceStore store = useCase.preferences;
                ConfigKey key = ConfigKey.DYNAMIC_QR_KEY_PREFIX;
                store.putBoolean("QUERY_MODE", enabled);
                validationSettingsViewModel.refreshSettings();
                return unitValue;
            }
            case 2: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(obj);
                ValidationSettingsViewModel validationSettingsViewModel = (ValidationSettingsViewModel) obj2;
                UpdateStaffNoteSettingUseCase useCase = validationSettingsViewModel.updateStaffNoteSettingUseCase;
                boolean enabled = this.Z$0;
                PreferenceStore store = useCase.preferences;
                ConfigKey key = ConfigKey.DYNAMIC_QR_KEY_PREFIX;
                store.putBoolean("STAFF_NOTE", enabled);
                validationSettingsViewModel.refreshSettings();
                return unitValue;
            }
            default: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt2.throwOnFailure(obj);
                // A true value leaves the tooltip as it is; only false calls dismiss.
                if (!this.Z$0) {
                    ((TooltipState) obj2).dismiss();
                }
                return unitValue;
            }
        }
    }

    /**
     * This settings constructor needs caseIndex 0, 1 or 2. Any other value would send
     * invokeSuspend to the tooltip branch and cast the view model to TooltipState.
     */
    public SuspendActionLambda(ValidationSettingsViewModel validationSettingsViewModel, boolean enabled, SuspendContinuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.state = validationSettingsViewModel;
        this.Z$0 = enabled;
    }
}
