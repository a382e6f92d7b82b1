package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Keeps a frozen snapshot of the preferences read from [dataStore].
 */
class PreferencesCache(val dataStore: DataStore<Preferences>) {
    var snapshot: Preferences? = null
        private set

    companion object {
        /** Replaces the snapshot of [cache] with [preferences]. */
        fun storeSnapshot(cache: PreferencesCache, preferences: Preferences) {
            cache.snapshot = preferences
        }
    }
}
