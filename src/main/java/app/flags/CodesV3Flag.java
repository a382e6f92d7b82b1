/*
 * Exposes a shared KeyedBase instance, flag, keyed for the codes v3 switch.
 */
package app.flags;

@SuppressWarnings("unused")
public final class CodesV3Flag extends KeyedBase {
    public static final CodesV3Flag flag = new CodesV3Flag("partners_app_codes_v3");

    public CodesV3Flag(String key) {
        super(key);
    }
}
