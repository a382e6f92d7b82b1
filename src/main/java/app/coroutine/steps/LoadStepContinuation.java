/*
 * Continuation for UserTrackingSync.isSetupComplete: invokeSuspend records the result, flags label
 * and re-enters isSetupComplete with this object; step holds a value kept across suspension.
 */
package app.coroutine.steps;

import yp.ContinuationImpl;

public final class LoadStepContinuation extends ContinuationImpl {
    public Object result;
    public int step;
    public int label;
    public final UserTrackingSync owner;

    public LoadStepContinuation(UserTrackingSync owner,
                               ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.isSetupComplete(this);
    }
}
