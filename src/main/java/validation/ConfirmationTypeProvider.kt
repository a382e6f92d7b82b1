package validation

import app.booking.model.ConfirmationType
import app.prefs2.PreferenceStore

/**
 * Reads the confirmation type stored by ordinal under CONFIRMATION_TYPE; SHOW when unset or out
 * of range.
 */
class ConfirmationTypeProvider(val preferences: PreferenceStore) {
    fun getConfirmationType(): ConfirmationType {
        val ordinal = preferences.getInt("CONFIRMATION_TYPE", ConfirmationType.SHOW.ordinal)
        return ConfirmationType.entries.getOrNull(ordinal) ?: ConfirmationType.SHOW
    }
}
