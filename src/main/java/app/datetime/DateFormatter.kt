package app.datetime

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * A date and time sent by the backend as ISO text (with or without an offset; without one it is
 * read as UTC). Two values are equal when they stand for the same instant. Shown in the device's
 * time zone and locale.
 */
class DateFormatter(val instant: java.time.Instant) {

    /** Shows the value with the given style for the date and the time. */
    fun format(style: FormatStyle = FormatStyle.MEDIUM): String =
        DateTimeFormatter.ofLocalizedDateTime(style)
            .withZone(ZoneId.systemDefault())
            .format(instant)

    override fun equals(other: Any?): Boolean = other is DateFormatter && other.instant == instant

    override fun hashCode(): Int = instant.hashCode()

    override fun toString(): String = instant.toString()

    companion object {

        /** The ISO text as a date, or null when it is blank or not ISO. */
        @JvmStatic
        fun parse(text: String): DateFormatter? {
            val instant = runCatching { OffsetDateTime.parse(text).toInstant() }.getOrNull()
                ?: runCatching { LocalDateTime.parse(text).toInstant(ZoneOffset.UTC) }.getOrNull()
                ?: return null
            return DateFormatter(instant)
        }

        /** Same as [parse]; the name the dates of validity and purchase are read with. */
        @JvmStatic
        fun fromIsoFormat(text: String): DateFormatter? = parse(text)

        /** The ISO text shown with date and time in full; text that is not ISO is shown as given. */
        @JvmStatic
        fun dateInFullFormat(text: String): String =
            parse(text)?.format(FormatStyle.MEDIUM) ?: text

        /**
         * The date shown with [style] (medium when left out); an absent date is shown as an empty
         * text. [mask] is the default-argument mask of the compiled call and is not read.
         */
        @JvmStatic
        fun formatDateTime(mask: Int, date: DateFormatter?, style: FormatStyle = FormatStyle.MEDIUM): String =
            date?.format(style) ?: ""
    }
}

/**
 * The ISO text shown as a date with time in [style] (long when left out); text that is not ISO is
 * shown as given.
 */
fun DateFormatter(text: String, style: FormatStyle = FormatStyle.LONG): String =
    DateFormatter.parse(text)?.format(style) ?: text
