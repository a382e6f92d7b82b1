package app.onboarding.sessiontypes

import app.dynamicqr2.DynamicQrConfigurationLoaderUseCase
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.network.model.fold
import profiles.ProfilesPreferencesHolder
import session.PreferencesWrapper

// The session-type view model's collaborators under the names its launch continuation reads.

/** A result folded with its failure handler named onFailure. */
internal fun <T> Result<T>.fold(onFailure: (FeverError) -> Unit, onSuccess: (T) -> Unit) =
    fold(onError = onFailure, onSuccess = onSuccess)

/** A result folded with its handlers named error and success (an error is dropped when none is given). */
@JvmName("foldErrorSuccess")
internal fun <T> Result<T>.fold(error: ((FeverError) -> Unit)? = null, success: (T) -> Unit) =
    fold(onError = error, onSuccess = success)

/** Fetches the dynamic QR configuration ([forceRenewal]: anew rather than from the cache). */
internal suspend fun DynamicQrConfigurationLoaderUseCase.fetchDynamicQrConfig(forceRenewal: Boolean) =
    loadConfigurations(forceRenewal)

/** The preferences the saved profiles are dropped from. */
internal val ProfilesPreferencesHolder.preferences get() = feverPreferences

/** The preferences the session types are saved in. */
internal val PreferencesWrapper.preferences get() = feverPreferences
