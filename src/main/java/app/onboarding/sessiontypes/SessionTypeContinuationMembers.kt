package app.onboarding.sessiontypes

import app.dynamicqr2.DynamicQrConfigurationLoaderUseCase
import app.model.SessionType
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.network.model.fold
import profiles.ProfilesPreferencesHolder
import session.PreferencesWrapper

// The session-type view model's collaborators under the names its launch continuation reads.

/**
 * The session data a fetch returns (a Result of the plans' session types), folded: the session
 * types as rows to [ifSuccess], the error to [ifError].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun Any?.foldS(
    ifSuccess: suspend (List<SessionTypeState>) -> Unit,
    ifError: suspend (FeverError) -> Unit,
) {
    when (val result = this as Result<List<SessionType>>) {
        is Result.Success -> ifSuccess(result.data.map { SessionTypeState(it, true) })
        is Result.Error -> ifError(result.error)
    }
}

/** A result folded with its failure handler named onFailure. */
internal fun <T> Result<T>.fold(onFailure: (FeverError) -> Unit, onSuccess: (T) -> Unit) =
    fold(onError = onFailure, onSuccess = onSuccess)

/** Fetches the dynamic QR configuration ([forceRenewal]: anew rather than from the cache). */
internal suspend fun DynamicQrConfigurationLoaderUseCase.fetchDynamicQrConfig(forceRenewal: Boolean) =
    loadConfigurations(forceRenewal)

/** The preferences the saved profiles are dropped from. */
internal val ProfilesPreferencesHolder.preferences get() = feverPreferences

/** The preferences the session types are saved in. */
internal val PreferencesWrapper.preferences get() = feverPreferences
