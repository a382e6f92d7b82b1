/*
 * Gives suspend Room access to the codes table. validateAndSave combines loadCode, updateCode and
 * insertCode in one transaction, so the read and the merged write happen together.
 */
package app.codes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface CodeRepository {

    @Query("SELECT * FROM codes WHERE id = :id")
    suspend fun loadCode(id: Long): CodeDB?

    @Insert
    suspend fun insertCode(code: CodeDB)

    @Update
    suspend fun updateCode(code: CodeDB)

    /** The codes downloaded for offline validation, in one batch. */
    @Insert
    suspend fun insertAll(codes: List<CodeDB>)

    @Query("SELECT * FROM codes WHERE validation_code == :validationCode")
    suspend fun findByValidationCode(validationCode: String): CodeDB?

    /** The codes validated offline and not yet sent (pending_to_validate bound to true). */
    @Query("SELECT * FROM codes WHERE pending_to_validate == 1")
    suspend fun getAll(): List<CodeDB>

    @Query("DELETE FROM codes")
    suspend fun clear()

    @Transaction
    suspend fun validateAndSave(data: CodeDB, profileIds: List<String>) {
        val items = data
        val existing = loadCode(items.id)

        if (existing != null) {
            // singleOrNull gives null for an empty list and for two or more ids, so only a single
            // id is appended. For example, "a" onto ["a","b"] keeps ["a","b"].
            val single = profileIds.singleOrNull()
            // Append the scanned profile id, keeping the stored ids unique
            val newProfileIds = if (single != null) {
                (existing.validatedProfileIds + single).distinct()
            } else {
                existing.validatedProfileIds
            }

            // Only the validation fields change, and pendingToValidate becomes false whatever the
            // incoming row holds.
            val updatedItems = existing.copy(
                isValidated = items.isValidated,
                validationMode = items.validationMode,
                pendingToValidate = false,
                validatedProfileIds = newProfileIds
            )
            updateCode(updatedItems)
        } else {
            // With no stored row, the incoming row is inserted unchanged and profileIds is
            // ignored.
            insertCode(data)
        }
    }

}
