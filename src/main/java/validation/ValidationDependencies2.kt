/*
 * Groups the preference store, validation service, database and time-window use case that
 * ValidationRequest reads, and makes the group callable: invoke forwards its arguments
 * positionally and maps each Ticket to a TicketToValidate with its id parsed as Int, so a
 * non-integer id throws and a null list stays null.
 */
package validation

import app.booking.model.Ticket
import app.booking.model.TicketToValidate
import com.jalverex.network.model.Result
import com.jalverex.preferences.db.AppDatabase
import com.jalverex.validation.domain.models.ValidationData
import app.prefs2.PreferenceStore
import app.validation.codes.ValidationPreferencesSource

class ValidationDependencies2(
    val validationService: ValidationPreferencesSource,
    val feverPreferences: PreferenceStore,
    val appDatabase: AppDatabase,
    val getForceTimeWindowUseCase: ForceTimeWindowUseCase,
)

/** The force validation (ValidationRequest) of [code] with the warnings acknowledged and the tickets picked. */
suspend operator fun ValidationDependencies2.invoke(
    idempotencyKey: String,
    code: String,
    avoidWarnings: Set<String>,
    multipleValidationConfig: MultipleValidationConfig,
    ticketsToValidate: List<Ticket>?,
): Result<ValidationData> = ValidationRequest(
    this, idempotencyKey, code, avoidWarnings, multipleValidationConfig,
    ticketsToValidate?.map { TicketToValidate(it.id.toInt(), it.quantity) },
).run()
