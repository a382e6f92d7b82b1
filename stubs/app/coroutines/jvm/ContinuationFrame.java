// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), shortened to app.coroutines.jvm.ContinuationFrame
// in the decompiled continuation frames; hands on to the served class.
package app.coroutines.jvm;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
