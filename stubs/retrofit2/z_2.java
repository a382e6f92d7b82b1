// Stands in for retrofit2.OptionalConverterFactory (retrofit), shortened to retrofit2.z_2; a is the
// served instance.
package retrofit2;

public final class z_2 {
    public static final Converter.Factory a = OptionalConverterFactory.create();

    private z_2() {
    }
}
