/*
 * A coroutine body with two behaviours chosen by resumeState: state 0 publishes an error as the
 * view model's UI error state, any other state stores a list as the view model's setups and then
 * calls filterSetups. invoke asks create for a fresh instance carrying the argument in result and
 * runs its invokeSuspend directly, so each call works on its own copy.
 */
package jalverex.onboarding.state;

import com.jalverex.network.errors.FeverError;
import com.jalverex.onboarding.ui.state.UIState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class StateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int resumeState;
    /**
     * Filled in by create; an instance made only through the constructor leaves it null for
     * invokeSuspend.
     */
    public Object result;
    public final SetupsViewModel viewModel;

    public StateUpdateContinuation(SetupsViewModel viewModel, Continuation continuation, int resumeState) {
        super(2, continuation);
        this.resumeState = resumeState;
        this.viewModel = viewModel;
    }

    /**
     * The branches differ only in the mode they copy: mode 0 stays 0, any other becomes 1.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateContinuation stateUpdateContinuation;
        switch (this.resumeState) {
            case 0:
                stateUpdateContinuation = new StateUpdateContinuation(this.viewModel, continuation, 0);
                stateUpdateContinuation.result = obj;
                return stateUpdateContinuation;
            default:
                stateUpdateContinuation = new StateUpdateContinuation(this.viewModel, continuation, 1);
                stateUpdateContinuation.result = obj;
                return stateUpdateContinuation;
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.resumeState) {
            case 0:
                // The casts pick the argument type by mode, an error for 0 and a list otherwise; a
                // mismatch throws ClassCastException.
                StateUpdateContinuation stateUpdateContinuation = (StateUpdateContinuation) create((FeverError) obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                // Neither branch suspends, so invoke hands back Unit rather than the suspension
                // marker.
                stateUpdateContinuation.invokeSuspend(unitValue);
                return unitValue;
            default:
                StateUpdateContinuation stateUpdateContinuation2 = (StateUpdateContinuation) create((List) obj, (Continuation) obj2);
                Unit unitValue2 = Unit.INSTANCE;
                stateUpdateContinuation2.invokeSuspend(unitValue2);
                return unitValue2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        SetupsViewModel setupsViewModel = this.viewModel;
        switch (this.resumeState) {
            case 0:
                FeverError fe = (FeverError) this.result;
                // A resume with a failure throws here, before any state is touched.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow uiState = setupsViewModel.uiState;
                // Retries until the error state is published without a concurrent update in between.
                Object value;
                do {
                    value = uiState.getValue();
                } while (!uiState.compareAndSet(value, new UIState.Error(fe)));
                return unitValue;
            default:
                List profiles = (List) this.result;
                ResultKt.throwOnFailure(obj);
                // The new list is in place by the time filterSetups runs.
                setupsViewModel.setups = profiles;
                setupsViewModel.filterSetups();
                return unitValue;
        }
    }
}
