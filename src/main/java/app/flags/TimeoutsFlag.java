/*
 * Exposes a shared KeyedBase instance, flag, keyed for the timeouts switch.
 */
package app.flags;

@SuppressWarnings("unused")
public final class TimeoutsFlag extends KeyedBase {
    public static final TimeoutsFlag flag = new TimeoutsFlag("partners_app_timeouts");

    public TimeoutsFlag(String key) {
        super(key);
    }
}
