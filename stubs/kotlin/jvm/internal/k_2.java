// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), shortened to
// kotlin.jvm.internal.k_2; it is the served class.
package kotlin.jvm.internal;

public class k_2 extends FunctionReferenceImpl {
    public k_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
