/*
 * Decodes a staff note and converts it to a domain note.
 */
package com.jalverex.validation.data.model

import com.squareup.moshi.Json
import app.datetime.DateFormatter
import app.booking.model.StaffNote
import java.util.UUID

data class StaffNoteDto(
    @Json(name = "id") val id: UUID,
    @Json(name = "title") val title: String? = null,
    @Json(name = "message") val description: String? = null,
    @Json(name = "username") val username: String,
    @Json(name = "modified_at") val modifiedAt: String,
) {
    /**
     * The id is not passed on, title and message may stay null, and modifiedAt always goes through
     * DateFormatter.
     */
    fun toDomain() = StaffNote(title, description, username, DateFormatter.parse(modifiedAt))
}
