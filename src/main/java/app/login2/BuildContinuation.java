/*
 * Continuation state for SaveLoginUseCase.saveLogin. On resumption it stores the result, flags
 * labelBits, and re-enters saveLogin with null for every argument and itself as the continuation.
 */
package app.login2;

import suspending.ContinuationImpl;

public final class BuildContinuation extends ContinuationImpl {
    public Object result;
    public final SaveLoginUseCase source;
    public int labelBits;

    public BuildContinuation(SaveLoginUseCase source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.saveLogin(null, null, null, null, this);
    }
}
