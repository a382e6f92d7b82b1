/*
 * Holds the resumption state for a NetworkFetcher call. It carries a continuationState, the last
 * result and fields that NetworkFetcher can fill between calls. invokeSuspend stores the result,
 * sets the sign bit of continuationState and calls owner.resume with this object again.
 */
package image.fetch;

import app.cache.DiskCache;

import continuations.Continuation;

public final class DrawableFetchContinuation extends Continuation {
    public Object component;
    public NetworkFetcher fetcher;
    public DiskCache.Snapshot snapshot;
    public int continuationState;
    public final NetworkFetcher owner;
    public Object result;

    public DrawableFetchContinuation(NetworkFetcher networkFetcher, Continuation continuation) {
        super(continuation);
        this.owner = networkFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationState |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
