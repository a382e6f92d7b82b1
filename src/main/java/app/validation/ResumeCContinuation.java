/*
 * Continuation for ValidationStateMachine.forceValidate. invokeSuspend records the resumed value,
 * sets the sign bit of labelBits, and calls forceValidate again with null and this, keeping a
 * String in key.
 */
package app.validation;

import yp.c_2;

public final class ResumeCContinuation extends c_2 {

    public Object result;
    public String key;
    public final ValidationStateMachine owner;
    public int labelBits;

    public ResumeCContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.forceValidate(null, this);
    }
}
