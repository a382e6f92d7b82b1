/*
 * Continuation for ValidationStateMachine.runEffect. invokeSuspend stores the incoming value in
 * result, sets the sign bit of labelBits, and re-enters runEffect with two nulls and this; state
 * holds a ValidationEvent.CodeScanned.
 */
package app.validation;

import yp.c_2;

public final class ResumeBContinuation extends c_2 {

    public int labelBits;

    public Object result;
    public final ValidationStateMachine owner;

    public ValidationEvent.CodeScanned state;

    public ResumeBContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.runEffect(null, null, this);
    }
}
