/*
 * Continuation used by UserTrackingSync.fetchCurrentUser: invokeSuspend records the result, flags
 * label and calls fetchCurrentUser again with this object so it continues from saved state.
 */
package app.coroutine.steps;

import yp.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserTrackingSync owner;

    public SaveStepContinuation(UserTrackingSync owner,
                               ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.fetchCurrentUser(this);
    }
}
