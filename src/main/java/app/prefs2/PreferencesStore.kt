/*
 * Keeps preferences in SharedPreferences. Booleans, ints and strings go straight through, while
 * objects and lists are stored as JSON strings made by the parser. Writes use edit {}, which
 * applies in the background, except delete and clear, which commit synchronously.
 */
package app.prefs2

import android.content.SharedPreferences
import androidx.core.content.edit
import java.lang.reflect.ParameterizedType
import json.JsonParser2
import json.MoshiParser

internal class PreferencesStore(
    private val sharedPreferences: SharedPreferences,
    private val jsonParser: JsonParser2
) : PreferenceStore() {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, defaultValue: Boolean) {
        sharedPreferences.edit { putBoolean(key, defaultValue) }
    }

    override fun getInt(key: String, defaultValue: Int): Int =
        sharedPreferences.getInt(key, defaultValue)

    /**
     * The value comes first and the key second here, unlike the other put methods.
     */
    override fun putInt(defaultValue: Int, key: String) {
        sharedPreferences.edit { putInt(key, defaultValue) }
    }

    /**
     * Returns null when the key holds no string. Otherwise it decodes with a Moshi adapter for
     * clazz, so jsonParser must be a MoshiParser or the cast throws ClassCastException.
     */
    override fun <T : Any?> getValue(clazz: Class<T>, key: String): T? =
        sharedPreferences.getString(key, null)?.let { (jsonParser as MoshiParser).moshi.adapter(clazz).fromJson(it) }

    override fun <T : Any?> putValue(value: T, clazz: Class<T>, key: String) {
        sharedPreferences.edit { putString(key, jsonParser.toJson(clazz, value)) }
    }

    override fun getString(key: String): String? =
        sharedPreferences.getString(key, null)

    override fun putString(key: String, defaultValue: String?) {
        sharedPreferences.edit { putString(key, defaultValue) }
    }

    /**
     * The cast to List<T> is unchecked, so a wrong element type only fails later, when an element
     * is used.
     */
    override fun <T : Any> getList(key: String, type: ParameterizedType): List<T?>? =
        sharedPreferences.getString(key, null)?.let { jsonParser.fromJson(it, type) as List<T> }

    override fun <T : Any?> putList(key: String, list: List<T>?, type: ParameterizedType) {
        sharedPreferences.edit {
            // The adapter is built from the full ParameterizedType so that element types survive
            // encoding.
            putString(key, (jsonParser as MoshiParser).moshi.adapter<List<T>?>(type).toJson(list))
        }
    }

    override fun remove(key: String) {
        sharedPreferences.edit { remove(key) }
    }

    override fun delete(prefixKeyString: String) {
        // Copies the matching keys into a list first, so the edit below does not change the map
        // being read.
        val filtered = sharedPreferences.all.keys.asSequence()
            .filter { it.startsWith(prefixKeyString) }
            .toList()
        // Skips the edit, and its blocking commit, when no key has the prefix.
        if (filtered.isNotEmpty()) {
            sharedPreferences.edit(commit = true) { filtered.forEach { key -> remove(key) } }
        }
    }

    override fun clear() {
        sharedPreferences.edit(commit = true) {
            clear()
        }
    }
}
