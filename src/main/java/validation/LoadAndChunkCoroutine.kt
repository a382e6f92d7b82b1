/*
 * Validates every pending offline code stored in the database and streams progress through
 * producer. A progress value holding the full total is sent before any work starts. Codes are then
 * handled in chunks of 1000, one chunk at a time, each on a fresh single-thread dispatcher. Within
 * a chunk every code runs in its own coroutine, and all of them reassign the shared progress
 * variable, which the single thread confines.
 */
package validation

import com.jalverex.network.model.Result
import com.jalverex.network.model.foldS
import com.jalverex.network.model.toResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import app.model.Organization

internal suspend fun loadAndChunk(
    repository: OfflineCodesRepository,
    producer: ProducerScope<Result<PendingOfflineCodesProgress>>,
    savedOrganization: Organization
) {
    val pendingCodes = repository.codesLibraryRoom.codesDao().getAll()
    // Counts one unit per code with no pending profile IDs and one per ID otherwise, so codes with
    // 0, 2 and 3 IDs give 1+2+3=6.
    val qty = pendingCodes.sumOf {
        if (it.pendingProfileIdsToValidate.isEmpty()) 1
        else it.pendingProfileIdsToValidate.size
    }
    var progress = PendingOfflineCodesProgress(qty, 0, emptyList())
    producer.send(progress.toResult())
    // Codes are validated in batches of 1000, each batch on its own single-thread dispatcher
    pendingCodes
        .chunked(1000)
        .forEach { items ->
            newSingleThreadContext("OfflineCodesValidation").use { dispatcher -> withContext(dispatcher) {
                // withContext returns only after these launched children finish, so use closes the
                // dispatcher once the chunk is done.
                items.forEachIndexed { _, code ->
                    launch {
                        if (code.pendingProfileIdsToValidate.isEmpty()) {
                            repository.validateCode(savedOrganization, code, null).foldS(
                                {
                                    progress = progress.withFailedCode(code)
                                    producer.send(progress.toResult())
                                },
                                {
                                    progress = progress.withValidatedCode()
                                    producer.send(progress.toResult())
                                }
                            )
                        } else {
                            // Each profile ID is validated in its own call, matching the per-ID
                            // count in qty.
                            code.pendingProfileIdsToValidate.forEach { profileId ->
                                repository.validateCode(savedOrganization, code, listOf(profileId)).foldS(
                                    {
                                        progress = progress.withFailedCode(code)
                                        producer.send(progress.toResult())
                                    },
                                    {
                                        progress = progress.withValidatedCode()
                                        producer.send(progress.toResult())
                                    }
                                )
                            }
                        }
                    }
                }
            } }
        }
}
