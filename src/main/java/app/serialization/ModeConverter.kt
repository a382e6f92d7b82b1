package app.serialization

import androidx.room.TypeConverter
import app.booking.model.NavEventType

/** Stores the validation mode of a code as its ordinal; an unknown value reads as ENTRY. */
class ModeConverter {

    @TypeConverter
    fun toValidationMode(value: Int): NavEventType =
        NavEventType.entries.getOrNull(value) ?: NavEventType.ENTRY

    /** toValidationMode under the name the pending-codes body (DispatchFunction 16) calls. */
    fun toMode(value: Int): NavEventType = toValidationMode(value)

    @TypeConverter
    fun fromValidationMode(mode: NavEventType): Int = mode.ordinal
}
