/*
 * Holds one page of history entries and the cursor for the next page, and maps both to the domain
 * model.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import mi.CodeHistory

/**
 * Data payload containing paginated list of validation-history entries.
 */
internal data class CodeHistoryDataDto(
    @Json(name = "entries")
    val entries: List<CodeHistoryEntryDto>,
    @Json(name = "next_cursor")
    val nextCursor: String?
) {
    /**
     * A blank cursor such as "  " becomes null, just like an absent one.
     */
    fun toDomain(): CodeHistory = CodeHistory(
        entries = entries.map { it.toDomain() },
        nextCursor = nextCursor?.takeIf { it.isNotBlank() }
    )
}
