package app.prefs2;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Abstract key-value store; implementations decide where values live and what absent keys return.
 */
public abstract class PreferenceStore {

    /**
     * Reads ORGANIZATION_ID with 0 as the default.
     */
    public static int readOrganizationId(PreferenceStore preferenceStore) {
        ConfigKey configKey = ConfigKey.DYNAMIC_QR_KEY_PREFIX;
        return preferenceStore.getInt("ORGANIZATION_ID", 0);
    }

    public abstract void clear();

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract Object getValue(Class cls, String str);

    public abstract List getList(String str, ParameterizedType parameterizedType);

    public abstract String getString(String key);

    public abstract void remove(String key);

    public abstract void delete(String key);

    public abstract void putBoolean(String key, boolean value);

    /**
     * Unlike the other put methods, this one takes the value first and the key second.
     */
    public abstract void putInt(int value, String key);

    public abstract void putValue(Object obj, Class cls, String key);

    public abstract void putList(String key, List list, ParameterizedType parameterizedType);

    public abstract void putString(String key, String value);
}
