package app.validation;

import validation.MultipleValidationConfig;

import yp.c_2;

/**
 * Continuation for ValidationStateMachine.reduce. invokeSuspend records the resumed value, sets
 * the sign bit of labelBits, and re-enters reduce with two nulls and this. Its fields carry a
 * ValidationStatus, a CodeValidation step, a MultipleValidationConfig, a ValidationState and an
 * int index.
 */
public final class ResumeHContinuation extends c_2 {

    public Object result;

    public final ValidationStateMachine owner;
    public int labelBits;

    public ValidationStatus unit;

    public CodeValidation step;

    public MultipleValidationConfig channel;

    public ValidationState state;
    public int index;

    public ResumeHContinuation(ValidationStateMachine owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object param) {
        result = param;
        labelBits |= Integer.MIN_VALUE;
        return owner.reduce(null, null, this);
    }
}
