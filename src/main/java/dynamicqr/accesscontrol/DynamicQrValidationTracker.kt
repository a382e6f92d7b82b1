/*
 * Turns validation-flow events into analytics events sent through trackingService.trackEvent.
 * trackValidationResult matches each incoming app.validation.ValidationEvent together with the
 * current ValidationState and emits events of the local ValidationEvent type (imported as
 * ValidationTrackingEvent) or DynamicQrTrackingEvent. On success and failure it first calls
 * fetchAccessControlData, which reads the saved setup, profiles, plans and session types, so those
 * ids go out with the result. A typical scan emits ValidationStart on entry, then success or fail
 * events, then ValidationEnd; warning events and warning button presses produce their own
 * "Loaded", "Confirmed" and CTA events.
 */
package dynamicqr.accesscontrol

import app.validation.ValidationEvent
import dynamicqr.accesscontrol.ValidationEvent as ValidationTrackingEvent
import app.validation.ValidationState
import app.validation.ValidationStatus
import app.validation.WarningPrimaryActionPressed
import app.validation.WarningSecondaryActionPressed
import app.errors.SetupRepository
import com.jalverex.dynamicqr.tracking.DynamicQrTrackingEvent
import com.jalverex.network.model.getOrNull
import com.jalverex.validation.domain.models.DynamicQrProcessing
import com.jalverex.validation.domain.models.DynamicQrSessionNotFound
import com.jalverex.validation.domain.models.DynamicQrTotpFailed
import com.jalverex.validation.domain.models.ValidationResult
import com.jalverex.validation.tracking.model.AccessControlData
import organization2.ProfilesRepository
import plan.PlanLocalDataSource
import unnamed.SessionTypesStore
import validation.CodeCountPreferencesHolder
import validation.result.ActionRequired
import validation.result.ClusterValidateAll
import validation.result.MultipleProfiles
import validation.result.MultipleValidation
import validation.result.PassHolderVerification
import validation.result.TimeWindow
import validation.result.Unspecified
import validation.result.ValidationWarning
import vh.TimeProvider

/**
 * Keeps no mutable state of its own, so every call reads the injected repositories and preferences
 * again.
 */
class DynamicQrValidationTracker(
    private val trackingService: TimeProvider,
    private val getForceTimeWindowUseCase: CodeCountPreferencesHolder,
    private val getSavedPlansUseCase: PlanLocalDataSource,
    private val getSavedSetupUseCase: SetupRepository,
    private val getSavedProfilesUseCase: ProfilesRepository,
    private val getSavedSessionTypesUseCase: SessionTypesStore,
) {
    /**
     * Runs the four suspend lookups one after another. If a lookup's getOrNull() gives null, the
     * ?. leaves that field null instead of failing the whole call. For example, no saved setup but
     * two saved profiles gives setupId = null and profileIds = [id1, id2].
     */
    suspend fun fetchAccessControlData(): AccessControlData = AccessControlData(
        setupId = getSavedSetupUseCase.getSetup().getOrNull()?.id,
        profileIds = getSavedProfilesUseCase.loadProfiles().getOrNull()?.map { it.id },
        planIds = getSavedPlansUseCase.getCachedPlans().getOrNull()?.map { it.id },
        sessionTypeIds = getSavedSessionTypesUseCase.getSessionTypes().getOrNull()?.map { it.id }
    )

    /**
     * A null event or any unlisted event type falls to the final else branch, and nothing is
     * tracked.
     */
    suspend fun trackValidationResult(
        event: ValidationEvent?,
        validationState: ValidationState,
    ) {
        when (event) {
            is ValidationEvent.CodeScanned -> {
                // A scanned code counts as the start of validation only while the status is
                // VALIDATING or QUERYING. In any other status, and whenever lastCodeValidation is
                // null, the scan emits nothing. This start is never forced; forced starts come
                // from the primary-action branch.
                if (validationState.status == ValidationStatus.VALIDATING ||
                    validationState.status == ValidationStatus.QUERYING) {
                    // Entering the validation flow
                    validationState.lastCodeValidation?.let {
                        trackingService.trackEvent(
                            ValidationTrackingEvent.ValidationStart(
                                originalCode = it.originalCode,
                                processedCode = it.processedCode,
                                isForced = false
                            )
                        )
                    }
                }
            }

            is ValidationEvent.ProcessDynamicQR -> {
                // Start of DynamicQR processing
                trackingService.trackEvent(
                    DynamicQrTrackingEvent.ValidationAttempt(event.code)
                )
            }
            is ValidationEvent.ValidationSucceeded -> {
                // Fetch access control data
                val accessControlData = fetchAccessControlData()
                // Whether multiple validation is enabled is read from the state at the moment of
                // success, not from the event.
                val withManyPasses = validationState.multipleValidationConfig.isEnabled

                // Reads the flag under the key "FORCE_TIME_WINDOW", passing true as the default
                // argument.
                val forceTimeWindowEnabled =
                    getForceTimeWindowUseCase.preferences.getBoolean("FORCE_TIME_WINDOW", true)

                // The success event is sent before ValidationEnd, so listeners see the result
                // first. message is always false here.
                trackingService.trackEvent(
                    trackingEvent = ValidationTrackingEvent.ValidationSuccess(
                        code = event.code,
                        data = event.data,
                        multipleValidation = withManyPasses,
                        forceTimeWindow = forceTimeWindowEnabled,
                        message = false,
                        setupId = accessControlData.setupId,
                        profileIds = accessControlData.profileIds,
                        planIds = accessControlData.planIds,
                        sessionTypeIds = accessControlData.sessionTypeIds
                    )
                )
                // isForced is true if at least one warning was forced on the way to this success.
                // For example, one confirmed TimeWindow warning gives warningsForced of size 1, so
                // isForced = true. No end event is sent when lastCodeValidation is null.
                validationState.lastCodeValidation?.let { code ->
                    val hasBeenForced = validationState.warningsForced.isNotEmpty()
                    trackingService.trackEvent(
                        ValidationTrackingEvent.ValidationEnd(
                            originalCode = code.originalCode,
                            processedCode = code.processedCode,
                            isForced = hasBeenForced,
                            resultType = ValidationResultType.SUCCESS,
                            null
                        )
                    )
                }
            }
            is ValidationEvent.ValidationFailed -> {
                // Fetch access control data
                val accessControlData = fetchAccessControlData()
                // The error is kept in a local val so the when below can smart-cast it to the
                // DynamicQR error types.
                val error = event.error

                // The generic fail event always goes first. A DynamicQR error then adds one more
                // ValidationError event, so DynamicQrSessionNotFound produces ValidationFail
                // followed by ValidationError("session_invalid").
                trackingService.trackEvent(
                    ValidationTrackingEvent.ValidationFail(
                        code = event.code,
                        error = error,
                        null,
                        setupId = accessControlData.setupId,
                        profileIds = accessControlData.profileIds,
                        planIds = accessControlData.planIds,
                        sessionTypeIds = accessControlData.sessionTypeIds
                    )
                )

                // Track specific DynamicQR error types
                when (error) {
                    is DynamicQrSessionNotFound -> {
                        trackingService.trackEvent(
                            DynamicQrTrackingEvent.ValidationError("session_invalid")
                        )
                    }
                    is DynamicQrTotpFailed -> {
                        trackingService.trackEvent(
                            DynamicQrTrackingEvent.ValidationError("totp_failed")
                        )
                    }
                    is DynamicQrProcessing -> {
                        trackingService.trackEvent(
                            DynamicQrTrackingEvent.ValidationError("processing_error")
                        )
                    }
                    else -> {}
                }

                // Unlike the success path, a failed validation always ends with isForced = false,
                // whatever warnings were forced earlier.
                validationState.lastCodeValidation?.let { code ->
                    trackingService.trackEvent(
                        ValidationTrackingEvent.ValidationEnd(
                            originalCode = code.originalCode,
                            processedCode = code.processedCode,
                            isForced = false,
                            resultType = ValidationResultType.FAIL,
                            null
                        )
                    )
                }
            }
            is ValidationEvent.WarningReceived -> {
                // Only the first warning in the list is tracked. The list must not be empty, or
                // indexing throws IndexOutOfBoundsException.
                val currentWarning: ValidationWarning = event.warning.warnings[0]
                val codesValidated = event.warning.data

                // Unspecified and ClusterValidateAll warnings are matched but send no event.
                when (currentWarning) {
                    is MultipleValidation -> trackingService.trackEvent(
                        ValidationTrackingEvent.MultipleValidationLoaded(codesValidated)
                    )

                    is TimeWindow -> trackingService.trackEvent(
                        ValidationTrackingEvent.ForceTimeWindowLoaded(codesValidated)
                    )

                    is ActionRequired,
                    is PassHolderVerification -> trackingService.trackEvent(
                        ValidationTrackingEvent.MessageLoaded(codesValidated, currentWarning)
                    )

                    is MultipleProfiles -> trackingService.trackEvent(
                        ValidationTrackingEvent.MultipleProfilesLoaded(
                            codesValidated,
                            currentWarning.profiles.size
                        )
                    )
                    is Unspecified,
                    is ClusterValidateAll -> {}
                }
            }
            // This is matched by equality, not with is. The branch assumes the state already holds
            // a ValidationResult.Warning.
            WarningPrimaryActionPressed -> {
                // The cast throws ClassCastException if validationResult is not a Warning. The !!
                // on the next line throws if currentWarning() returns null.
                val warning = validationState.validationResult as ValidationResult.Warning
                val currentWarning = validationState.currentWarning()!!
                val codesValidated = warning.data
                // On the primary button, MultipleValidation is recorded as ALL_TICKETS. For
                // MultipleProfiles, the selected profile's name is sent, or "unknown" when none is
                // selected.
                when (currentWarning) {
                    is MultipleValidation -> trackingService.trackEvent(
                        ValidationTrackingEvent.MultipleValidationCTAs(
                            codesValidated,
                            ValidationAction.ALL_TICKETS
                        )
                    )

                    is TimeWindow -> {
                        trackingService.trackEvent(ValidationTrackingEvent.ForceTimeWindowConfirmed(codesValidated))
                    }

                    is ActionRequired,
                    is PassHolderVerification -> trackingService.trackEvent(
                        ValidationTrackingEvent.MessageConfirmed(
                            codesValidated,
                            currentWarning
                        )
                    )

                    is MultipleProfiles -> trackingService.trackEvent(
                        ValidationTrackingEvent.MultipleProfilesConfirmed(
                            codesValidated,
                            currentWarning.selectedProfile?.name ?: "unknown"
                        )
                    )

                    is Unspecified,
                    is ClusterValidateAll -> {}
                }

                // Confirming a warning can switch the status to FORCE_VALIDATING. In that case a
                // second ValidationStart is sent with isForced = true, and lastCodeValidation must
                // be non-null or !! throws.
                if (validationState.status == ValidationStatus.FORCE_VALIDATING) {
                    val codeValidation = validationState.lastCodeValidation!!
                    trackingService.trackEvent(
                        ValidationTrackingEvent.ValidationStart(
                            originalCode = codeValidation.originalCode,
                            processedCode = codeValidation.processedCode,
                            isForced = true
                        )
                    )
                }
            }
            // Same preconditions as the primary branch: a Warning result and a non-null current
            // warning.
            WarningSecondaryActionPressed -> {
                val warning = validationState.validationResult as ValidationResult.Warning
                val currentWarning = validationState.currentWarning()!!

                // Only MultipleValidation records a secondary press, as ONE_TICKET. Secondary
                // presses on any other warning type send nothing.
                if (currentWarning is MultipleValidation) {
                    trackingService.trackEvent(
                        ValidationTrackingEvent.MultipleValidationCTAs(
                            warning.data,
                            ValidationAction.ONE_TICKET
                        )
                    )
                }
            }
            else -> {}
        }
    }
}
