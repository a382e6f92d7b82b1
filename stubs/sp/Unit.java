// Stands in for kotlin.Unit (kotlin-stdlib), shortened to sp.Unit in decompiled Java code, which
// declares locals of this type; Unit.INSTANCE is its single value.
package sp;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
