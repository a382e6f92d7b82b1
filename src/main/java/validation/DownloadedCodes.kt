package validation

import app.booking.model.Code
import app.booking.model.GetCodesParams
import app.booking.model.NavEventType
import app.codes.CodeRecord
import com.jalverex.preferences.db.AppDatabase

/**
 * Stores one downloaded page in the codes table: not pending, for the plans and setup the codes
 * were asked for.
 */
internal suspend fun AppDatabase.saveDownloadedCodes(params: GetCodesParams, codes: List<Code>) {
    val planIds = params.plans?.map { it.id } ?: emptyList()
    codeDao().insertAll(
        codes.map { code ->
            CodeRecord(
                code.id,
                code.validationCode,
                code.customerName,
                code.planName,
                code.sessionLabel,
                code.sessionDate,
                code.isValidated,
                NavEventType.ENTRY,
                false,
                planIds,
                null,
                code.barcode?.value,
                code.validatedProfileIds,
                emptyList(),
                params.setupId,
            )
        }
    )
}
