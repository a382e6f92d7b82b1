// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (kotlin-stdlib), shortened to
// yp.SuspendLambda in decompiled suspend lambdas; hands on to the served class. The decompiled
// subclasses override create() with the continuation type under the names they use.
package yp;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements app.coroutines.SuspendContinuation, wp.Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public app.coroutines.SuspendContinuation create(Object value, app.coroutines.SuspendContinuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public wp.Continuation create(Object value, wp.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
