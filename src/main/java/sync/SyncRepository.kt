package sync

import com.jalverex.network.model.Result

/**
 * A repository that keeps one value in sync: the value is fetched from [remoteSource] (off the main
 * thread) and the fetched Result is then applied under its key.
 */
interface SyncRepository {
    val remoteSource: SyncSource

    /** Applies the fetched [result] under [key]; [store] keeps a successful value. */
    suspend fun applyResult(key: String, result: Result<*>, store: Boolean): Any?
}
