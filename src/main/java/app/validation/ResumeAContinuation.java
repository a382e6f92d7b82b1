/*
 * Carries processEvent's suspended progress on ValidationStateMachine. invokeSuspend saves the
 * resumed value in result, sets bit 31 of labelBits (1 becomes −2147483647), and re-calls
 * processEvent with a null event and this continuation.
 */
package app.validation;

import yp.c_2;

public final class ResumeAContinuation extends c_2 {

    public Object result;
    public final ValidationStateMachine owner;
    public ValidationState first;
    public int labelBits;

    public ValidationState second;
    public ValidationEvent state;

    public ResumeAContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object param) {
        result = param;
        labelBits |= Integer.MIN_VALUE;
        return owner.processEvent(null, this);
    }
}
