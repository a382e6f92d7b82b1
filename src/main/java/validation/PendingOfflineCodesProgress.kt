/*
 * Reports offline code sending progress as the total, the validated count and the failed codes.
 */
package validation

import app.booking.model.Code

data class PendingOfflineCodesProgress(

    val totalCodesCount: Int,
    val validatedCodesCount: Int,
    val wrongValidationCodes: List<Code>

)
