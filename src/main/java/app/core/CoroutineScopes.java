/*
 * Helpers that create, cancel, inspect and run coroutine scopes, all keyed on the job stored in a
 * context under JobKey.INSTANCE. A scope whose context has no job counts as active but cannot be
 * cancelled.
 */
package app.core;

import gq.Function2;
import pq.BookingEvent;
import pq.JobHandle;
import pq.JobKey;
import uq.ContextScope;
import uq.ScopeCoroutine;
import wp.Api;
import wp.Continuation;
import xp.CoroutineSingletons;

import java.util.concurrent.CancellationException;

public abstract class CoroutineScopes {
    public static final ContextScope createScope(final Api context) {
        // a scope without a job gets a fresh one
        if (context.get(JobKey.INSTANCE) == null) {
            return new ContextScope(context.plus(JobKt.createCompletableJob()));
        }
        return new ContextScope(context);
    }

    /**
     * Needs a job in the scope's context. Without one it throws IllegalStateException rather than
     * doing nothing.
     */
    public static final void cancelScope(final BookingEvent scope,
                                         final CancellationException cancellationException) {
        final JobHandle handle = (JobHandle) scope.getCoroutineContext().get(
                JobKey.INSTANCE);
        if (handle != null) {
            handle.cancel(cancellationException);
            return;
        }
        throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + scope).toString());
    }

    /**
     * Wraps the caller's continuation and its context in a ScopeCoroutine. That coroutine is
     * passed twice to ScopeRunner.run, and run's result is returned as is.
     */
    public static final Object runScoped(final Function2 block,
                                         final Continuation continuation) {
        final ScopeCoroutine coroutine
                = new ScopeCoroutine(
                continuation.getContext(), continuation);
        final Object result = ScopeRunner.run(
                coroutine, coroutine, block);
        final CoroutineSingletons free = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Returns true when the context has no job, so callers cannot tell a jobless scope from a
     * running one.
     */
    public static final boolean isScopeActive(final BookingEvent scope) {
        final JobHandle element = (JobHandle) scope.getCoroutineContext().get(JobKey.INSTANCE);
        return element == null || element.isActive();
    }
}
