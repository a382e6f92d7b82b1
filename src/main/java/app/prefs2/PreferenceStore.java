/*
 * Abstract key-value store in which subclasses implement the string-keyed reads, writes and
 * removals and the concrete methods forward to them. ConfigKey overloads replace the key with its
 * prefix string. The one-argument getValue and two-argument putValue also take the value's class
 * from the key. readOrganizationId reads the int stored under "ORGANIZATION_ID", passing 0 as the
 * default.
 */
package app.prefs2;

import java.lang.reflect.ParameterizedType;
import java.util.List;

public abstract class PreferenceStore {

    public static int readOrganizationId(PreferenceStore preferenceStore) {
        ConfigKey configKey = ConfigKey.DYNAMIC_QR_KEY_PREFIX;
        return preferenceStore.getInt("ORGANIZATION_ID", 0);
    }

    public abstract void clear();

    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract int getInt(String key, int defaultValue);

    public abstract <T> T getValue(Class<T> cls, String str);

    public abstract <T> List<T> getList(String str, ParameterizedType parameterizedType);

    public abstract String getString(String key);

    public abstract void remove(String key);

    public abstract void delete(String key);

    public abstract void putBoolean(String key, boolean value);

    /**
     * Takes the value before the key, unlike putString and putBoolean, so callers must mind the
     * order.
     */
    public abstract void putInt(int value, String key);

    /**
     * Takes the value, then its class, then the key.
     */
    public abstract <T> void putValue(T obj, Class<T> cls, String key);

    public abstract <T> void putList(String key, List<T> list, ParameterizedType parameterizedType);

    public abstract void putString(String key, String value);

    /**
     * Same as getValue.
     */
    public <T> T getObject(Class<T> cls, String key) {
        return getValue(cls, key);
    }

    /**
     * Same as getValue.
     */
    public <T> T get(Class<T> cls, String key) {
        return getValue(cls, key);
    }

    /**
     * Saves a list as putList does.
     */
    public <T> void putObject(String key, List<T> list, ParameterizedType parameterizedType) {
        putList(key, list, parameterizedType);
    }

    /**
     * Reads the value saved under the key, as the type the key carries.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(ConfigKey key) {
        // The unchecked cast relies on the key's type matching T at the call site. A mismatch is
        // not caught here and surfaces as ClassCastException wherever the result is used.
        return (T) getValue(key.getType(), key.getPrefix());
    }

    public <T> T getValue(Class<T> cls, ConfigKey key) {
        return getValue(cls, key.getPrefix());
    }

    /**
     * Saves the value under the key, as the type the key carries.
     */
    @SuppressWarnings("unchecked")
    public <T> void putValue(ConfigKey key, T value) {
        // The cast to Class<T> is unchecked, so a value that is not an instance of the key's type
        // is not rejected at this point.
        putValue(value, (Class<T>) key.getType(), key.getPrefix());
    }

    public <T> void putValue(T value, Class<T> cls, ConfigKey key) {
        putValue(value, cls, key.getPrefix());
    }

    /**
     * Only remove has a ConfigKey overload, while delete takes a string key alone.
     */
    public void remove(ConfigKey key) {
        remove(key.getPrefix());
    }
}
