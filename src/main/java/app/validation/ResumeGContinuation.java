package app.validation;

import tp.o0_2;

import validation.MultipleValidationConfig;

import yp.c_2;

/**
 * Continuation for ValidationStateMachine.resetState. invokeSuspend saves the resumed value in
 * result, sets the sign bit of labelBits, and calls resetState again with null and this. The
 * fields hold an o0_2 flow, a MultipleValidationConfig, a ValidationState and a ValidationStatus
 * across that call.
 */
public final class ResumeGContinuation extends c_2 {

    public Object result;

    public final ValidationStateMachine owner;
    public int labelBits;
    public o0_2 flow;
    public MultipleValidationConfig channel;
    public ValidationState state;
    public ValidationStatus unit;

    public ResumeGContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.resetState(null, this);
    }
}
