// Stands in for kotlin.Unit (kotlin-stdlib), shortened to lang.UnitValue in decompiled Java code, which
// declares locals of this type; UnitValue.INSTANCE is its single value.
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
