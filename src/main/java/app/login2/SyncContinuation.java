/*
 * Continuation state for SsoLoginUseCase.ssoLogin. On resumption it stores the result, flags
 * labelBits, and re-enters ssoLogin with null arguments and itself as the continuation.
 */
package app.login2;

import suspending.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public final SsoLoginUseCase loader;
    public int labelBits;

    public SyncContinuation(SsoLoginUseCase loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.loader.ssoLogin(null, null, this);
    }
}
