package app.validation.codes

import com.jalverex.network.model.Result
import com.jalverex.validation.domain.models.ValidationData

/**
 * The validation service as the offline and query steps see it (ValidationRepository is bound as
 * it).
 */
interface ValidationPreferencesSource {

    /** Looks [queryCode] up for the organization without validating it, within [planIds]. */
    suspend fun queryCode(
        organizationId: String,
        queryCode: String,
        planIds: List<String>?,
    ): Result<ValidationData>
}
