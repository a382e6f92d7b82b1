// Stands in for kotlin.Unit (kotlin-stdlib), shortened to sp.u_2 in decompiled Java code, which
// declares locals of this type; u_2.a is its single value.
package sp;

public final class u_2 {
    public static final u_2 a = new u_2();

    private u_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
