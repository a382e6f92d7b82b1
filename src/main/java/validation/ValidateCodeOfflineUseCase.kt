/*
 * Looks the scanned code up in the codes table and stops with an error when it is missing or
 * already validated. Otherwise it copies the record as validated and pending, with the current
 * validation mode and time, and writes the copy back. It returns a one-ticket ValidationData built
 * from that copy.
 */
package validation

import app.booking.model.NavEventType
import app.booking.model.Ticket
import app.booking.model.TicketCode
import app.booking.model.TicketSession
import app.codes.CodeRecord
import app.datetime.DateFormatter
import app.prefs2.PreferenceStore
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.validation.domain.error.AlreadyValidatedOfflineError
import com.jalverex.validation.domain.error.CodeNotFoundError
import com.jalverex.validation.domain.models.ValidationData
import java.time.Instant

/**
 * Validates a code without a connection: the code must be in the codes table (downloaded for
 * offline use) and not validated yet; it is then stored as validated and pending to be sent
 * (OfflineCodesRepository sends it later).
 */
class ValidateCodeOfflineUseCase(
    private val appDatabase: AppDatabase,
    private val feverPreferences: PreferenceStore,
) {
    suspend operator fun invoke(code: String): Result<ValidationData> {
        val stored = appDatabase.codeDao().findByValidationCode(code)
            ?: return Result.Error(CodeNotFoundError() as FeverError)
        // Rejects a repeat scan of a code that is already validated, whether it was validated
        // online or offline, before any write happens.
        if (stored.isValidated) return Result.Error(AlreadyValidatedOfflineError() as FeverError)
        // CURRENT_VALIDATION_MODE holds a NavEventType ordinal and reads 0 when unset. An ordinal
        // with no matching entry, such as 99, falls back to ENTRY.
        val modeInt = feverPreferences.getInt("CURRENT_VALIDATION_MODE", 0)
        val validated = stored.copy(
            isValidated = true,
            validationMode = NavEventType.entries.find { it.ordinal == modeInt } ?: NavEventType.ENTRY,
            pendingToValidate = true,
            validationTime = Instant.now().toString(),
        )
        // The update is stored before returning, so a second scan of the same code reaches the
        // isValidated check above.
        appDatabase.codeDao().updateCode(validated)
        // The result is built from the updated copy, so it carries the new validationTime.
        return Result.Success(validated.toValidationData())
    }

    private fun CodeRecord.toValidationData(): ValidationData {
        // The stored session start is ISO text and is parsed back here. A null start stays null.
        val session = TicketSession(sessionLabel, sessionStart?.let(DateFormatter::parse))
        val ticketCode = TicketCode(id, validationCode, validationTime, sessionLabel)
        // The order id and the ticket id are both the record id as text, and every count is 1
        // because one offline code is always one validated ticket.
        return ValidationData(
            orderId = id.toString(),
            customerName = customerName,
            planName = planName,
            planImage = null,
            tickets = listOf(Ticket(id.toString(), session, null, null, 1, 1, listOf(ticketCode), 1, false)),
            totalCodesCount = 1,
            totalValidatedCount = 1,
            purchaseDate = null,
            group = null,
        )
    }
}
