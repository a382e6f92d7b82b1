// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib), shortened to yp.Continuation
// in the decompiled continuation frames; hands on to the served class.
package yp;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
