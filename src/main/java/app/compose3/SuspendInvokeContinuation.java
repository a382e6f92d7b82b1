/*
 * Saved state for a suspended call to ValidationSettingsViewModel.isMultipleValidationAvailable.
 * On resumption invokeSuspend keeps the resumed value in result and re-enters that method with
 * this frame, whose label tells it where to continue.
 */
package app.compose3;

import app.coroutines.jvm.ContinuationFrame;

public final class SuspendInvokeContinuation extends ContinuationFrame {
    public Object result;
    public final ValidationSettingsViewModel owner;
    public int label;

    public SuspendInvokeContinuation(ValidationSettingsViewModel validationSettingsViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.owner = validationSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return ValidationSettingsViewModel.isMultipleValidationAvailable(this.owner, this);
    }
}
