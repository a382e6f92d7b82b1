/*
 * Continuation for ValidationStateMachine.processDynamicQr. invokeSuspend stores the resumed
 * value, sets the sign bit of labelBits, and re-calls processDynamicQr with null, false and this;
 * the call passes false whatever the flag field holds.
 */
package app.validation;

import yp.c_2;

public final class ResumeFContinuation extends c_2 {

    public Object result;
    public boolean flag;
    public String key;
    public final ValidationStateMachine owner;
    public int labelBits;

    public ResumeFContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.processDynamicQr(null, false, this);
    }
}
