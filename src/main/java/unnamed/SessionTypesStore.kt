/*
 * Reads the stored session types under a fixed key and always returns success, with an empty list
 * when nothing is stored.
 */
package unnamed

import com.jalverex.network.model.Result
import com.squareup.moshi.Types
import app.model.SessionType
import app.prefs2.PreferenceStore

class SessionTypesStore(
    private val feverPreferences: PreferenceStore,
) {
    fun getSessionTypes(): Result.Success<List<SessionType>> {
        // Moshi needs this runtime list type to deserialize the stored elements.
        val type = Types.newParameterizedType(
            MutableList::class.java,
            SessionType::class.java,
        )
        val sessionTypes = feverPreferences.getList<SessionType>("SESSION_TYPES", type)

        return Result.Success(sessionTypes ?: emptyList())
    }
}
