// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), shortened to yp.c_2
// in the decompiled continuation frames; hands on to the served class.
package yp;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
