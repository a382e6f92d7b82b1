package app.sort

import app.prefs2.PreferenceStore
import vh.TimeProvider

/**
 * Holds a preference store and a TimeProvider. The class declares no methods.
 */
class TrackingRepository(
    private val feverPreferences: PreferenceStore,
    val trackingService: TimeProvider
) {
    /** The store the chosen place is saved in ("PLACE"). */
    val preferences: PreferenceStore get() = feverPreferences
}
