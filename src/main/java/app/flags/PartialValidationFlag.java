/*
 * Exposes a shared KeyedBase instance, flag, whose key string names the partial validation switch.
 */
package app.flags;

@SuppressWarnings("unused")
public final class PartialValidationFlag extends KeyedBase {
    public static final PartialValidationFlag flag = new PartialValidationFlag("fever_access_app_partial_validation");

    public PartialValidationFlag(String key) {
        super(key);
    }
}
