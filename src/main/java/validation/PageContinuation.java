/*
 * Continuation for BasePaginatedFetcher.fetchWithRetries: tag, callback, page, items and id keep
 * the call's values across a suspension, and invokeSuspend records the result, flags label and
 * re-enters fetchWithRetries with this object.
 */
package validation;

import gq.Function1;

import java.util.List;

import yp.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {
    public Object tag;
    public Function1 callback;
    public int page;
    public List items;
    public Long id;

    public Object result;
    public int label;
    public final BasePaginatedFetcher fetcher;

    public PageContinuation(BasePaginatedFetcher fetcher,
                           ContinuationImpl cont) {
        super(cont);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        int defaultMode = BasePaginatedFetcher.DEFAULT_MODE;
        // Every argument except the continuation is null or zero; the values the call needs are
        // kept in this object's fields.
        return fetcher.fetchWithRetries(null, null, 0, null,
                null, null, this);
    }
}
