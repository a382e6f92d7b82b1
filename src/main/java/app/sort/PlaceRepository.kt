package app.sort

import app.model.Place
import app.prefs2.ConfigKey
import app.prefs2.PreferenceStore
import com.jalverex.network.errors.MissingPlaceError
import com.jalverex.network.model.Result
import com.jalverex.network.model.getOrNull

class PlaceRepository(
    private val feverPreferences: PreferenceStore
) {

    /**
     * Gives Success with the stored Place, or Error(MissingPlaceError) when nothing is stored or
     * it decodes to null.
     */
    fun getPlace(): Result<Place> {
        // Unused; only loads the ConfigKey enum
        ConfigKey.DYNAMIC_QR_KEY_PREFIX
        // Reads the JSON stored under "PLACE".
        val place = feverPreferences.getValue(Place::class.java, "PLACE")
        return place?.let {
            Result.Success(it)
        } ?: Result.Error(MissingPlaceError)
    }

    /** The saved place, or null when none is saved. */
    fun getSelectedPlaceSync(): Place? = getPlace().getOrNull()
}
