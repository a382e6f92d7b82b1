/*
 * Passes a code to the validation service's queryCode together with the organization id and plan
 * ids fixed at construction.
 */
package validation

internal class ValidationRetryCoroutine(
    private val dependencies3: ValidationDependencies3,
    private val guid: String,
    private val planIds: List<String>
) {
    suspend operator fun invoke(
        code: String,
        setupChanged: Boolean
    ) = dependencies3.validationService.queryCode(
        organizationId = guid,
        queryCode = code,
        planIds = planIds
    )
}
