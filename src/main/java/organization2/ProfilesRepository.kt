/*
 * Reads the stored profile list from the preference store and wraps it in a Result.
 */
package organization2

import app.prefs2.ConfigKey
import app.prefs2.PreferenceStore
import com.jalverex.network.errors.MissingProfilesError
import com.jalverex.network.model.Result
import com.squareup.moshi.Types
import app.model.Profile

class ProfilesRepository(
    val feverPreferences: PreferenceStore
) {
    fun loadProfiles(): Result<List<Profile>> {
        val key = ConfigKey.DYNAMIC_QR_KEY_PREFIX
        // The Moshi parameterized type describes List<Profile> so getList can read the elements as
        // profiles.
        val profileListType =
            Types.newParameterizedType(List::class.java, Profile::class.java)
        val profiles = feverPreferences.getList<Profile>("PROFILES", profileListType)
        // A null from getList under "PROFILES" becomes Result.Error(MissingProfilesError); any
        // list, even an empty one, becomes Success.
        return profiles?.let { Result.Success(it) } ?: Result.Error(MissingProfilesError)
    }

    /** The profiles saved by the last profile selection. */
    fun getSavedProfiles(): Result<List<Profile>> = loadProfiles()
}
