/*
 * Continuation for CodesRepository.loadCodesForDownload: plans, page and request keep values
 * across a suspension, and invokeSuspend records the result, flags label and re-enters the call
 * with this object.
 */
package validation;

import app.booking.model.GetCodesParams;

import gq.Function1;

import yp.ContinuationImpl;

public final class PlansFetchContinuation extends ContinuationImpl {
    public Function1 plans;
    public int page;
    public GetCodesParams request;
    public Object result;
    public int label;
    public final CodesRepository repository;

    public PlansFetchContinuation(CodesRepository repository,
                                 ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // loadCodesForDownload is static, so the owning repository is passed explicitly as its
        // first argument.
        return CodesRepository.loadCodesForDownload(repository, null, null, this);
    }
}
