package validation

import app.prefs2.PreferenceStore
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result

/** The saved organization id (ORGANIZATION_ID, 0 when unset), read as a member. */
fun PreferenceStore.readOrganizationId(): Int = PreferenceStore.readOrganizationId(this)

/** Maps a success with [onSuccess] and an error with [onError] (success first). */
suspend fun <T, R : Any> Result<T>.map(
    onSuccess: suspend (T) -> R,
    onError: suspend (FeverError) -> FeverError,
): Result<R> =
    when (this) {
        is Result.Success -> Result.Success(onSuccess(data))
        is Result.Error -> Result.Error(onError(error))
    }
