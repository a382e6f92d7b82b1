/*
 * Exposes a shared KeyedBase instance, flag, holding the key string for the AC migration switch.
 */
package app.flags;

@SuppressWarnings("unused")
public final class AcMigrationFlag extends KeyedBase {
    public static final AcMigrationFlag flag = new AcMigrationFlag("partners_app_ac_migration");

    public AcMigrationFlag(String key) {
        super(key);
    }
}
