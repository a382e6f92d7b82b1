/*
 * Continuation state for AlternativeLoginUseCase.loginWithAlternative; its source and path fields
 * carry strings across a suspension. Resuming stores the result, flags labelBits, and re-enters
 * the method with null arguments and this object.
 */
package app.login2;

import suspending.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public String source;
    public String path;
    public final AlternativeLoginUseCase handler;
    public int labelBits;

    public LoadContinuation(AlternativeLoginUseCase handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.handler.loginWithAlternative(null, null, this);
    }
}
