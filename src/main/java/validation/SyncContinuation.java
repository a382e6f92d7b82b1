/*
 * Continuation for SessionCounter.count: invokeSuspend records the resumed result, flags label and
 * calls count again with this object, so counting continues from its saved state.
 */
package validation;

import yp.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionCounter counter;

    public SyncContinuation(SessionCounter counter,
                           ContinuationImpl cont) {
        super(cont);
        this.counter = counter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return counter.count(this);
    }
}
