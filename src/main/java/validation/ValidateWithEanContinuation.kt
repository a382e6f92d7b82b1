/*
 * A suspend function of (code, isRetry) that captures the whole validation selection when it is
 * built. Each call forwards the given code to ValidationRepository.validateCode under the same
 * idempotency key, so the first attempt and the zero-prefixed retry send the same request apart
 * from the code. isRetry and completion do not reach the request.
 */
package validation

import app.booking.model.CodeType
import app.booking.model.NavEventType
import app.booking.model.TicketToValidate
import app.validation.codes.ValidationRepository
import com.jalverex.network.model.Result
import com.jalverex.validation.domain.models.ValidationData

/**
 * One online validation attempt for the EAN-13 retry: validates the code it is given with the
 * saved selection (mode, plans, sessions, session types, place, setup, profiles) and [settings].
 * [isRetry] (the zero-prefixed second attempt) sends the same request.
 */
internal class ValidateWithEanContinuation(
    private val validationService: ValidationRepository,
    private val idempotencyKey: String,
    private val settings: ValidationSettings,
    private val navEventType: NavEventType,
    private val organizationId: String,
    private val plans: List<String>?,
    private val sessions: List<String>?,
    private val sessionTypes: List<String>?,
    private val forceTimeWindow: Boolean,
    private val placeId: Int?,
    private val setupId: String?,
    private val profileIds: List<String>?,
    private val completion: Any?,
) : suspend (String, Boolean) -> Result<ValidationData> {

    /**
     * Takes only validationService from the dependencies. Every other argument passes through
     * unchanged in the same order.
     */
    constructor(
        dependencies: ValidationDependencies,
        idempotencyKey: String,
        settings: ValidationSettings,
        navEventType: NavEventType,
        organizationId: String,
        plans: List<String>?,
        sessions: List<String>?,
        sessionTypes: List<String>?,
        forceTimeWindow: Boolean,
        placeId: Int?,
        setupId: String?,
        profileIds: List<String>?,
        completion: Any?,
    ) : this(dependencies.validationService, idempotencyKey, settings, navEventType, organizationId, plans,
        sessions, sessionTypes, forceTimeWindow, placeId, setupId, profileIds, completion)

    /**
     * The code fills both code arguments, and the type is always CodeType.ONLINE. The acknowledged
     * warnings set becomes a list, and the multiple-validation config is split into its flag and
     * its minimum (null means no minimum). The slot after forceTimeWindow is always null. Picked
     * tickets are sent as TicketToValidate with the id turned to an Int, and toInt throws
     * NumberFormatException on a non-numeric id. A null ticketsToValidate sends null rather than
     * an empty list.
     */
    override suspend fun invoke(code: String, isRetry: Boolean): Result<ValidationData> =
        validationService.validateCode(
            idempotencyKey,
            navEventType,
            code,
            code,
            plans,
            sessions,
            sessionTypes,
            CodeType.ONLINE,
            settings.avoidWarnings.toList(),
            settings.multipleValidationConfig.isEnabled,
            settings.multipleValidationConfig.minimumNumOfCodes,
            forceTimeWindow,
            null,
            placeId,
            setupId,
            profileIds,
            settings.ticketsToValidate?.map { TicketToValidate(it.id.toInt(), it.quantity) },
        )
}
