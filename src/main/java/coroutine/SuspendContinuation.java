/*
 * Continuation frame for ExperimentTimeoutLoader.loadTimeoutConfiguration; it keeps the resumed
 * result and a state label across suspensions.
 */
package coroutine;

import yp.Continuation;

public final class SuspendContinuation extends Continuation {
    public Object result;
    public int label;
    public final ExperimentTimeoutLoader owner;

    public SuspendContinuation(ExperimentTimeoutLoader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed before the loader is re-entered
        // with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.loadTimeoutConfiguration(this);
    }
}
