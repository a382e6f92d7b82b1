package sync

import com.jalverex.network.model.Result

/** Where a [SyncRepository] fetches its value from. */
fun interface SyncSource {
    /** [refresh] asks for a fresh value rather than one the source may hold. */
    suspend fun fetch(refresh: Boolean): Result<*>
}
