/*
 * Stores each partner's config snapshot in a preference store under the key prefix followed by the
 * partner id, so a save and a later read for the same id use one entry; the snapshot is written
 * and read through its class.
 */
package app.cache.store

import app.prefs2.ConfigKey
import app.prefs2.PreferenceStore
import com.jalverex.dynamicqr.domain.model.DynamicQrConfigSnapshot

internal class PreferencesSnapshotCache(
    private val feverPreferences: PreferenceStore,
    private val keyPrefix: ConfigKey
) : QrCacheStorage {

    override fun save(
        partnerId: String,
        snapshot: DynamicQrConfigSnapshot
    ) {
        val key = "${keyPrefix.prefix}$partnerId"
        feverPreferences.putValue(
            snapshot,
            DynamicQrConfigSnapshot::class.java,
            key
        )
    }

    override fun get(partnerId: String): DynamicQrConfigSnapshot? {
        val key = "${keyPrefix.prefix}$partnerId"
        return feverPreferences.getValue(
            DynamicQrConfigSnapshot::class.java,
            key
        )
    }

    override fun clear() {
        // Deletes by the bare prefix rather than by each partner key, so what this removes depends
        // on how the preference store's delete treats that key.
        feverPreferences.delete(keyPrefix.prefix)
    }
}
