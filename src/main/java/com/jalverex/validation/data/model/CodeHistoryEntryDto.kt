/*
 * Maps one raw history entry into the domain CodeHistoryEntry. Each coded string field is matched
 * case-insensitively against its enum's value and falls back to UNKNOWN, so unrecognised values
 * never fail the mapping. The nested validator and profile convert themselves, and the timestamp
 * is normalised to a UTC instant.
 */
package com.jalverex.validation.data.model

import ai.IsoDateTime
import com.squareup.moshi.Json
import mi.CodeHistoryEntry
import mi.CodeHistoryEntryType
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Single validation-history entry as returned by the API.
 */
internal data class CodeHistoryEntryDto(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "type")
    val type: String,
    @Json(name = "outcome")
    val outcome: String?,
    @Json(name = "attended_at")
    val attendedAt: String,
    @Json(name = "attendance_type")
    val attendanceType: String?,
    @Json(name = "error_type")
    val errorType: String?,
    @Json(name = "validator")
    val validator: CodeHistoryValidatorDto?,
    @Json(name = "profile")
    val profile: CodeHistoryProfileDto?,
    @Json(name = "validation_channel")
    val validationChannel: String?
) {
    /**
     * Parses the value as an offset date-time, or else as a local date-time in UTC,
     * and formats it as an ISO instant; returns null if neither parses.
     */
    private fun attendedAtToDomain(value: String): IsoDateTime? {
        // A string with an offset, such as T10:00:00+02:00, becomes T08:00:00Z, and one without an
        // offset is read as UTC. Anything else, including a date with no time, gives null.
        val parsed = runCatching { OffsetDateTime.parse(value).toInstant() }
            .getOrElse { runCatching { LocalDateTime.parse(value).toInstant(ZoneOffset.UTC) }
            .getOrNull() } ?: return null

        // ISO_INSTANT always prints in UTC with a trailing Z and leaves out fractional seconds
        // when they are zero.
        return IsoDateTime(DateTimeFormatter.ISO_INSTANT.format(parsed))
    }

    /**
     * type is required, so it always maps to some constant. outcome, attendanceType and
     * validationChannel stay null when absent and become UNKNOWN only when present but unmatched.
     */
    fun toDomain(): CodeHistoryEntry = CodeHistoryEntry(
        id = id,
        type = CodeHistoryEntryType.values().find { it.value.equals(type, ignoreCase = true) }
            ?: CodeHistoryEntryType.UNKNOWN,
        outcome = outcome?.let { val value = it
            mi.CodeHistoryOutcome.values().find { v -> v.value.equals(value, ignoreCase = true) }
                ?: mi.CodeHistoryOutcome.UNKNOWN
        },
        attendedAt = attendedAtToDomain(attendedAt),
        attendanceType = attendanceType?.let { val value = it
            mi.CodeHistoryAttendanceType.values()
                .find { v -> v.value.equals(value, ignoreCase = true) }
                ?: mi.CodeHistoryAttendanceType.UNKNOWN
        },
        errorType = errorType,
        validator = validator?.toDomain(),
        profile = profile?.toDomain(),
        validationChannel = validationChannel?.let { val value = it
            mi.CodeHistoryValidationChannel.values()
                .find { v -> v.value.equals(value, ignoreCase = true) }
                ?: mi.CodeHistoryValidationChannel.UNKNOWN
        }
    )
}
