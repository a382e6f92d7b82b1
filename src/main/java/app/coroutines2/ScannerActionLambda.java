/*
 * Maps an action code fixed at construction to one reaction on the given view model, run on
 * invoke. Codes 0, 2 and 3 rewrite the view model's uiState through a compare-and-set retry loop.
 * Codes 1, 3, 4 and any other code pass p1_2.a(viewModel) and a new coroutine object built on the
 * view model to e0_2.b. Code 3 does both, writing the state first. Every path returns Unit.
 */
package app.coroutines2;

import androidx.lifecycle.p1_2;

import app.logging2.Logger2;
import app.validation2.ManualValidationState;
import app.validation2.ValidationState;

import app.core.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import validation.OfflineValidationCoroutine;

public final class ScannerActionLambda implements Function0 {
    public final int action;
    public final ValidationViewModel viewModel;

    public ScannerActionLambda(ValidationViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    ValidationViewModel viewModel = this.viewModel;
                    Logger2.logEvent(viewModel.analytics, "Validation - Click on icon - Open settings", null, 6);
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Reads the current state and tries to swap in a copy. If another writer
                    // changed uiState in between, compareAndSet fails and the loop retries with
                    // the fresh value, so no concurrent update is lost. Mask 1015 keeps every
                    // field but the fourth, which becomes true.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            ValidationState.copy$default((ValidationState) value, null, null, null, true, null, null, 0, false, null, false, 1015))) {}
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ValidationViewModel viewModel = this.viewModel;
                    e0_2.b(p1_2.a(viewModel), null, new SettingsCloseCoroutine(viewModel, null), 3);
                    break;
                }
            case 2:
                {
                    MutableStateFlow uiState = this.viewModel.uiState;
                    Object expected;
                    ValidationState current;
                    // Uses the same retry loop as action 0. Mask 1019 replaces only the third
                    // field, with a copy of the manual state in which mask 14 sets just its first
                    // field to null.
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        current = (ValidationState) value;
                    } while (!uiState.compareAndSet(expected,
                            ValidationState.copy$default(current, null, null, ManualValidationState.copy$default(current.getManualState(), null, false, 14), false, null, null, 0, false, null,
                            false, 1019)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ValidationViewModel viewModel = this.viewModel;
                    MutableStateFlow uiState = viewModel.uiState;
                    Object value;
                    // Mask 895 keeps every field except the eighth, which is set to false, so the
                    // other explicit arguments in this call have no effect.
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            ValidationState.copy$default((ValidationState) value, null, null, null, false, null, null, 0, false, null, false, 895))) {}
                    // ClockSkewRetryCoroutine is built with true only after the state write has
                    // succeeded.
                    e0_2.b(p1_2.a(viewModel), null, new ClockSkewRetryCoroutine(viewModel, true, null), 3);
                    break;
                }
            case 4:
                {
                    ValidationViewModel viewModel = this.viewModel;
                    e0_2.b(p1_2.a(viewModel), null, new ValidationActionCoroutine(viewModel, null, 4), 3);
                    break;
                }
            default:
                {
                    ValidationViewModel viewModel = this.viewModel;
                    // Differs from action 4 only in the last argument given to
                    // ValidationActionCoroutine, 3 here against 4.
                    e0_2.b(p1_2.a(viewModel), null, new ValidationActionCoroutine(viewModel, null, 3), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
