/*
 * Exposes a shared KeyedBase instance, flag, whose key string names the validation-type routing
 * switch.
 */
package app.flags;

@SuppressWarnings("unused")
public final class ValidationRoutingFlag extends KeyedBase {
    public static final ValidationRoutingFlag flag = new ValidationRoutingFlag("partners_app_validation_type_routing");

    public ValidationRoutingFlag(String key) {
        super(key);
    }
}
