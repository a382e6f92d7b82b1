// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib), shortened to kotlin.jvm.internal.o_2; it
// is the served class.
package kotlin.jvm.internal;

public abstract class o_2 extends Lambda<Object> {
    public o_2(int arity) {
        super(arity);
    }
}
