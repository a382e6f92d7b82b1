package validation

import app.booking.model.Code
import app.codes.CodeRecord

// The steps of an offline sync (loadAndChunk): each sent code counts as done, a rejected one is also
// listed.

/** The codes the server rejected during the sync. */
val PendingOfflineCodesProgress.invalidOnlineCodes: List<Code>
    get() = wrongValidationCodes

fun PendingOfflineCodesProgress.withValidatedCode(): PendingOfflineCodesProgress =
    copy(validatedCodesCount = validatedCodesCount + 1)

fun PendingOfflineCodesProgress.withFailedCode(code: CodeRecord): PendingOfflineCodesProgress =
    copy(
        validatedCodesCount = validatedCodesCount + 1,
        wrongValidationCodes = wrongValidationCodes + Code(
            id = code.id,
            customerName = code.customerName,
            planName = code.planName,
            sessionName = code.sessionLabel,
            sessionDate = code.sessionStart,
            validationCode = code.validationCode,
            isValidated = code.isValidated,
        ),
    )
