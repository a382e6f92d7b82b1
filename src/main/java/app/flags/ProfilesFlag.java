/*
 * Exposes a shared KeyedBase instance, flag, keyed for the profiles switch.
 */
package app.flags;

@SuppressWarnings("unused")
public final class ProfilesFlag extends KeyedBase {
    public static final ProfilesFlag flag = new ProfilesFlag("partners_app_profiles");

    public ProfilesFlag(String key) {
        super(key);
    }
}
