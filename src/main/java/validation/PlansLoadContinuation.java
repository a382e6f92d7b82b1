/*
 * Continuation for CodesRepository.syncSavedData: request keeps its callback argument across a
 * suspension, and invokeSuspend records the result, flags label and calls syncSavedData again with
 * this object.
 */
package validation;

import app.compose3.ValidationSettingsCallback;

import yp.ContinuationImpl;

public final class PlansLoadContinuation extends ContinuationImpl {
    public ValidationSettingsCallback request;
    public Object result;
    public int label;
    public final CodesRepository repository;

    public PlansLoadContinuation(CodesRepository repository,
                                ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Only the continuation is passed; the callback is kept in request.
        return repository.syncSavedData(null, this);
    }
}
