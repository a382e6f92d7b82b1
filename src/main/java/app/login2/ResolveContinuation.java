/*
 * Continuation state for LoginUseCase.login; its path, name, key and source fields carry strings
 * across a suspension. Resuming stores the result, flags labelBits, and re-enters login with null
 * arguments and this object.
 */
package app.login2;

import suspending.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public String path;
    public String name;
    public String key;
    public String source;
    public final LoginUseCase handler;
    public int labelBits;

    public ResolveContinuation(LoginUseCase handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return this.handler.login(null, null, this);
    }
}
