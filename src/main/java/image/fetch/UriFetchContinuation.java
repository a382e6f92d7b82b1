/*
 * Holds the resumption state for NetworkFetcher.fetch. invokeSuspend stores the result and sets
 * the sign bit of continuationState. It then calls fetch again with null data and this
 * continuation, so the owner reads its progress from this object.
 */
package image.fetch;

import okhttp3.CacheControl;

import continuations.Continuation;

public final class UriFetchContinuation extends Continuation {
    public int continuationState;
    public Object result;
    public final NetworkFetcher owner;

    public UriFetchContinuation(NetworkFetcher networkFetcher, Continuation continuation) {
        super(continuation);
        this.owner = networkFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationState |= Integer.MIN_VALUE;
        CacheControl cacheControl = NetworkFetcher.CACHE_CONTROL;
        return owner.fetch(null, this);
    }
}
