/*
 * Continuation for ValidationStateMachine.performQuery. invokeSuspend stores the value it is
 * resumed with, sets the sign bit of labelBits, and calls performQuery again with null and this;
 * key holds a String.
 */
package app.validation;

import yp.c_2;

public final class ResumeDContinuation extends c_2 {

    public Object result;
    public String key;
    public final ValidationStateMachine owner;
    public int labelBits;

    public ResumeDContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.performQuery(null, this);
    }
}
