/*
 * Continuation for SessionFactory.createSession: on resume it stores the result, flags label and
 * calls createSession again with itself, so the call picks up from this saved state.
 */
package app.coroutine.resume;

import yp.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    /**
     * token and tag hold values kept across a suspension of createSession.
     */
    public String token;
    public String tag;

    public Object result;
    public int label;
    public final SessionFactory owner;

    public ResumeContinuation(SessionFactory owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.createSession(this);
    }
}
