/*
 * Continuation for UserTrackingSync.syncTracking: invokeSuspend records the resumed result, flags
 * label and calls syncTracking again with this object, so the call continues from its saved state.
 */
package app.coroutine.steps;

import yp.ContinuationImpl;

public final class FetchStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserTrackingSync owner;

    public FetchStepContinuation(UserTrackingSync owner,
                                ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.syncTracking(this);
    }
}
