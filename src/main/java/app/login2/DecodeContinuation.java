/*
 * Continuation state for LogoutUseCase.logout. On resumption it stores the result, flags
 * labelBits, and re-enters logout with itself as the only argument.
 */
package app.login2;

import suspending.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public final LogoutUseCase decoder;
    public int labelBits;

    public DecodeContinuation(LogoutUseCase decoder, ContinuationImpl continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.decoder.logout(this);
    }
}
