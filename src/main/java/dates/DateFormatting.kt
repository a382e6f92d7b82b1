package dates

import app.datetime.DateFormatter

/**
 * Dates as the lowered validation rows (app.orderdetails.ValidationListItemContent) format them:
 * formatDate(mask, text) is app.datetime.DateFormatter(text). [mask] is the default-argument mask of
 * the compiled call and is not read.
 */
object DateFormatting {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun formatDate(mask: Int, text: String): String = DateFormatter(text)
}
