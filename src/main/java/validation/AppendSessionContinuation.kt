/*
 * Records one code as wrongly validated in offline-progress state shared through a Ref, then emits
 * the updated progress. invoke reads the current progress, increments the validated count and
 * appends a Code built from the CodeRecord to the wrong-codes list. It stores the copy back into
 * the Ref and sends it as a result through the producer scope, so each later call builds on the
 * accumulated state.
 */
package validation

import app.booking.model.Code
import app.codes.CodeRecord
import app.datetime.DateFormatter
import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.toResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

internal class AppendSessionContinuation(
    private val allValidatedSessionsRef: Ref.ObjectRef<PendingOfflineCodesProgress>,
    private val producerScope: ProducerScope<Any?>,
    private val validatedCode: CodeRecord
) {
    suspend operator fun invoke(error: FeverError) {
        val allValidatedSessions = allValidatedSessionsRef.element
        val updatedValidatedCodesCount = allValidatedSessions.validatedCodesCount + 1
        val currentWrongCodes = allValidatedSessions.wrongValidationCodes
        val wrongValidationCodes = currentWrongCodes.toMutableList()

        wrongValidationCodes.add(
            Code(
                id = validatedCode.id,
                customerName = validatedCode.customerName,
                planName = validatedCode.planName,
                sessionLabel = validatedCode.sessionLabel,
                sessionStart = validatedCode.sessionStart?.let(DateFormatter::parse),
                validationCode = validatedCode.validationCode,
                isValidated = validatedCode.isValidated
            )
        )

        // The Ref is updated before sending, so a count of 3 becomes 4 and the next call starts
        // from 4 with the extended list.
        allValidatedSessionsRef.element = allValidatedSessions.copy(
            validatedCodesCount = updatedValidatedCodesCount,
            wrongValidationCodes = wrongValidationCodes
        )
        val successResult = allValidatedSessionsRef.element.toResult()
        producerScope.send(successResult)
    }
}
