// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), shortened to yp.ContinuationImpl
// in the decompiled continuation frames; hands on to the served class.
package yp;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
