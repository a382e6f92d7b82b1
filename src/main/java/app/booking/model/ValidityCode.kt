package app.booking.model

import app.datetime.DateFormatter

/** How long a code is valid; no expiration date means it does not expire. */
data class ValidityCode(
    val expirationDate: DateFormatter? = null,
)
