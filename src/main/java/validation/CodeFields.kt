package validation

import app.booking.model.Code
import app.booking.model.ValidityCode
import app.codes.CodeRecord
import app.datetime.DateFormatter

// The fields of a code and of its stored record under the names the validation classes use.

val Code.sessionName: String
    get() = sessionLabel

/** The session start as the ISO text stored in the codes table. */
val Code.sessionDate: String?
    get() = sessionStart?.toString()

val Code.barcode: ValidityCode?
    get() = validityCode

/** The expiry date as the ISO text stored in the codes table. */
val ValidityCode.value: String?
    get() = expirationDate?.toString()

val CodeRecord.sessionName: String
    get() = sessionLabel

val CodeRecord.sessionDate: String?
    get() = sessionStart

/** A code read back from a stored record: the stored session start is parsed again. */
fun Code(
    id: Long,
    customerName: String,
    planName: String,
    sessionName: String,
    sessionDate: String?,
    validationCode: String,
    isValidated: Boolean,
): Code = Code(id, customerName, planName, sessionName, sessionDate?.let(DateFormatter::parse), validationCode, isValidated)
