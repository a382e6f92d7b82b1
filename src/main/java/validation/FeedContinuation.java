/*
 * Continuation for PaginatedItemsFetcher.fetchPage: page, size, items, tag and callback keep the
 * call's values across a suspension, and invokeSuspend records the result, flags label and
 * re-enters fetchPage with this object.
 */
package validation;

import gq.Function1;

import java.util.List;

import yp.ContinuationImpl;

public final class FeedContinuation extends ContinuationImpl {
    public int page;
    public int size;
    public List items;

    public Object tag;
    public Function1 callback;
    public Object result;
    public int label;
    public final PaginatedItemsFetcher fetcher;

    public FeedContinuation(PaginatedItemsFetcher fetcher,
                           ContinuationImpl cont) {
        super(cont);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        int defaultPage = PaginatedItemsFetcher.DEFAULT_PAGE;
        // Every argument except the continuation is null or zero; the values fetchPage needs are
        // kept in this object's fields.
        return fetcher.fetchPage(null, 0,
                0, null, null, null, this);
    }
}
