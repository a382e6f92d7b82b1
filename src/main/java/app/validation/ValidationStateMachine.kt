/*
 * Drives scanning, querying and validating a code as a reducer with follow-up effects.
 * processEvent passes each ValidationEvent through reduce to get the next ValidationState,
 * publishes it on uiState, and emits a one-off outcome on eventFlow for some status changes; it
 * then records tracking and lets runEffect start follow-up work. Effects call the use cases off
 * the main thread and feed the results back through processEvent, so one scan runs as a nested
 * chain such as CodeScanned, then ValidateCode, then ValidationSucceeded. mapError turns use-case
 * errors into ValidationResult values, which decide whether the flow ends in an error or walks
 * through warnings that the user can force past. lastCodeValidation holds the code, its
 * idempotency key and an open barcode result, which is closed when a scan is dropped, replaced or
 * the flow resets.
 */
package app.validation

import app.logging2.Logger2
import com.jalverex.dynamicqr.domain.error.DynamicQrProcessingError
import com.jalverex.dynamicqr.domain.error.DynamicQrSessionNotFoundError
import com.jalverex.dynamicqr.domain.error.DynamicQrTotpFailedError
import com.jalverex.network.errors.FeverError
import com.jalverex.network.errors.UserError
import com.jalverex.network.model.Result
import com.jalverex.validation.domain.error.AccessControlServiceDownError
import com.jalverex.validation.domain.error.AlreadyValidatedCodeError
import com.jalverex.validation.domain.error.AlreadyValidatedOfflineError
import com.jalverex.validation.domain.error.ClusterValidateAllError
import com.jalverex.validation.domain.error.ClusterValidatedTicketRescheduleNotAllowedError
import com.jalverex.validation.domain.error.CodeAssignedToDifferentSessionTypeError
import com.jalverex.validation.domain.error.CodeCancelledError
import com.jalverex.validation.domain.error.CodeDoesNotAllowExitError
import com.jalverex.validation.domain.error.CodeNotAuthorizedForProfileError
import com.jalverex.validation.domain.error.CodeRequiresActionError
import com.jalverex.validation.domain.error.InvalidCodeError
import com.jalverex.validation.domain.error.InvalidMainPlanForCodeError
import com.jalverex.validation.domain.error.InvalidPartnerForCodeError
import com.jalverex.validation.domain.error.InvalidProfilesForSetupError
import com.jalverex.validation.domain.error.MultipleProfilesForValidationError
import com.jalverex.validation.domain.error.MultipleValidationAvailableError
import com.jalverex.validation.domain.error.ProfileNotFoundError
import com.jalverex.validation.domain.error.ProfilesRequiredForPlanError
import com.jalverex.validation.domain.error.SetupNotFoundError
import com.jalverex.validation.domain.models.AlreadyValidatedOffline
import com.jalverex.validation.domain.models.DynamicQrProcessing
import com.jalverex.validation.domain.models.DynamicQrSessionNotFound
import com.jalverex.validation.domain.models.DynamicQrTotpFailed
import com.jalverex.validation.domain.models.ValidationData
import com.jalverex.validation.domain.models.ValidationResult
import validation.result.ClusterValidateAll
import validation.result.MultipleProfiles
import validation.result.MultipleValidation
import dynamicqr.accesscontrol.DynamicQrValidationTracker
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import validation.DynamicQrChecker
import validation.MultipleValidationConfigProvider
import validation.ValidationDependencies
import validation.ValidationDependencies2
import validation.ValidationDependencies3
import validation.invoke
import com.jalverex.validation.domain.error.InvalidProfile as InvalidProfileError
import app.dynamicqr2.DynamicQrDecoderService
import app.dynamicqr2.DynamicQrExperimentChecker

/**
 * Deterministic state machine managing QR code validation flow.
 * 
 * This implementation handles all validation and query operations,
 * including rich warning scenarios and multi-step validation flows.
 */
class ValidationStateMachine(private val validateCodeUseCase: ValidationDependencies,

    private val queryCodeUseCase: ValidationDependencies3,
    private val forceValidationUseCase: ValidationDependencies2,

    private val getMultipleValidationUseCase: MultipleValidationConfigProvider,
    private val isPartialValidationEnabledUseCase: DynamicQrChecker,
    private val isDynamicQrFeatureEnabledUseCase: DynamicQrExperimentChecker,
    private val validateDynamicQrUseCase: DynamicQrDecoderService,
    private val validationTrackingManager: DynamicQrValidationTracker,
    private val logger: Logger2) {
    /**
     * Holds the whole flow state; it is only ever replaced with complete copies returned by
     * reduce, starting from a default ValidationState.
     */
    private val state = MutableStateFlow(ValidationState())
    /**
     * Read-only view of state for observers; only processEvent writes to it.
     */
    val uiState = state.asStateFlow()
    
    // Separate flow for one-time events like snackbar messages
    private val _events = MutableSharedFlow<ValidationOutcome>(replay = 0, extraBufferCapacity = 1)
    /**
     * Outcomes are not replayed, so a collector that subscribes later never sees earlier ones, and
     * with no collector attached the emission is lost.
     */
    val eventFlow = _events.asSharedFlow()

    /**
     * Prefixes every message so this machine's entries can be picked out of the shared logger
     * output.
     */
    private fun log(message: String) {
        logger.log("Validation-SM: $message")
    }

    /**
     * Translates a use-case error into the result the UI shows. Errors that carry warnings become
     * ValidationResult.Warning, and ClusterValidateAllError falls back to ValidationData.EMPTY
     * when it has no data. MultipleProfilesForValidationError also passes the profiles of its
     * MultipleProfiles warning as the choices to select from. The dynamic QR failures and
     * AlreadyValidatedOffline map to fixed result objects. Any error not listed, including any
     * FeverError subtype other than UserError, ends as NetworkError. Order matters only if one
     * error type extends another, because the first matching branch wins.
     */
    private fun mapError(e: FeverError): ValidationResult {
        return when (e) {
            is InvalidCodeError -> ValidationResult.Error.InvalidCode(e.message)
            is CodeCancelledError -> ValidationResult.Error.CodeCancelled(e.data, e.message)
            is AlreadyValidatedCodeError -> ValidationResult.Error.AlreadyValidated(e.data)
            is AlreadyValidatedOfflineError -> AlreadyValidatedOffline
            is InvalidMainPlanForCodeError -> ValidationResult.Error.InvalidMainPlanForCode(e.data, e.message)
            is InvalidPartnerForCodeError -> ValidationResult.Error.InvalidPartner(e.message)
            is CodeDoesNotAllowExitError -> ValidationResult.Error.CodeNotAllowExits(e.message)
            is CodeRequiresActionError -> ValidationResult.Warning(e.data, e.warnings)
            is ClusterValidateAllError -> ValidationResult.Warning(e.data ?: ValidationData.EMPTY, e.warnings)
            is ClusterValidatedTicketRescheduleNotAllowedError -> ValidationResult.Error.UserError(e.message)
            is MultipleValidationAvailableError -> ValidationResult.Warning(e.data, listOf(e.warning))
            is MultipleProfilesForValidationError -> ValidationResult.Warning(
                e.data,
                listOf(e.warning),
                (e.warning as MultipleProfiles).profiles
            )
            is DynamicQrTotpFailedError -> DynamicQrTotpFailed
            is DynamicQrSessionNotFoundError -> DynamicQrSessionNotFound
            is DynamicQrProcessingError -> DynamicQrProcessing
            is InvalidProfileError -> ValidationResult.Error.InvalidProfile(e.message)
            is AccessControlServiceDownError -> ValidationResult.Error.AccessControlServiceDown(e.message)
            is CodeAssignedToDifferentSessionTypeError ->
                ValidationResult.Error.CodeAssignedToDifferentSessionType(e.data, e.message)
            is SetupNotFoundError -> ValidationResult.Error.SetupNotFound(e.message)
            is ProfileNotFoundError -> ValidationResult.Error.ProfileNotFound(e.message)
            is CodeNotAuthorizedForProfileError -> ValidationResult.Error.CodeNotAuthorizedForProfile(e.message)
            is InvalidProfilesForSetupError -> ValidationResult.Error.InvalidProfilesForSetup(e.message)
            is ProfilesRequiredForPlanError -> ValidationResult.Error.ProfilesRequiredForPlan(e.message)
            is UserError -> ValidationResult.Error.UserError(e.message)
            else -> ValidationResult.Error.NetworkError
        }
    }
    
    /**
     * Single entry point for every event, including those raised by effects, so calls nest: an
     * effect's processEvent runs to completion, including its own effects, before the outer call
     * returns. The order is reduce, write state, emit outcome, track, run effect, so tracking and
     * effects always see the new state.
     */
    suspend fun processEvent(event: ValidationEvent) {
        log("Received event: ${event::class.simpleName}")
        val current = state.value
        // next is derived only from the snapshot taken just above.
        val next = reduce(event, current)
        
        log("State: ${current.status} -> ${next.status}")
        
        // Update (atomic for interleaving scenarios)
        do {
            val prev = state.value
            // The loop retries only when another write lands between reading prev and the
            // compareAndSet. It then still stores next, which was computed from the earlier
            // snapshot.
            if (state.compareAndSet(prev, next)) break
        } while (true)
        
        // Emit one-time events (snackbar messages) when status changes to final states
        if (current.status != next.status) {
            // Outcomes fire only when the status actually changes, so an event that leaves the
            // status unchanged never emits twice. The numbers are positions in the declaration
            // order of ValidationStatus, so reordering that enum changes which statuses emit.
            when (next.status.ordinal) {
                4 -> _events.tryEmit(ValidationOutcome.Success)
                6, 7 -> {
                    // tryEmit does not suspend; if the single extra buffer slot is full, this
                    // outcome is dropped rather than awaited.
                    _events.tryEmit(ValidationOutcome.Error)
                }
                else -> { /* No events for other states */ }
            }
        }

        // Track validation result after state is updated
        validationTrackingManager.trackValidationResult(event, next)

        // Handle effects (analytics, UI effects, async follow-ups)
        runEffect(event, next)
    }
    
    /**
     * Maps an event and the state reduce produced for it to the async work or follow-up event it
     * needs. Events with no effect fall through to Unit.
     */
    suspend fun runEffect(event: ValidationEvent, after: ValidationState) {
        when (event) {
            is ValidationEvent.CodeScanned -> {
                // Only handle after reduce
                if (after.status == ValidationStatus.VALIDATING || after.status == ValidationStatus.QUERYING) {
                    // Check if dynamic QR experiment is enabled
                    if (isDynamicQrFeatureEnabledUseCase.isExperimentEnabled()) {
                        // Emit ProcessDynamicQR instead of directly performing validation/query
                        processEvent(ValidationEvent.ProcessDynamicQR(event.code, event.isQuery))
                    } else {
                        // Original behavior - directly emit ValidateCode
                        processEvent(ValidationEvent.ValidateCode(event.code, event.isQuery))
                    }
                }
            }
            
            is ValidationEvent.ProcessDynamicQR -> {
                // Process the dynamic QR code through TOTP validation
                processDynamicQr(event.code, event.isQuery)
            }
            
            is ValidationEvent.ValidateCode -> {
                // Perform the actual validation or query operation
                if (event.isQuery) {
                    // The ValidateCode reduce has just copied event.code into processedCode, so
                    // this queries the possibly decoded code. A lastCodeValidation from an earlier
                    // accepted CodeScanned is required, or the !! throws.
                    performQuery(after.lastCodeValidation!!.processedCode)
                } else {
                    // Perform validation with current warnings context
                    performValidation(after)
                }
            }
            
            ForceValidation -> {
                // The reduce for this event has already added the current warning's id to
                // warningsForced and set FORCE_VALIDATING, so the request carries the updated skip
                // list.
                forceValidate(after)
            }

            is ValidationEvent.PartialValidationSelected -> {
                // effect to run validation with tickets param or delegate to ForceValidation if param flow isn't supported
                if (after.isPartialValidationEnabled) {
                    // When the flag is on, reduce has stored event.ticketsToValidate, and
                    // forceValidate sends them. When it is off, reduce left the state untouched,
                    // the tickets are discarded, and a plain ForceValidation runs instead.
                    forceValidate(after)
                } else {
                    // If param flow isn't supported, we can fallback
                    processEvent(ForceValidation)
                }
            }
            
            // Some warning types (MultipleProfiles, MultipleValidation, ClusterValidateAll) are
            // resolved by forcing straight away. Other warnings are stepped through one by one,
            // and forcing happens only after the last one is accepted.
            WarningPrimaryActionPressed -> {
                // Continue validation or next warning based on current warning type and index
                when (after.currentWarning()) {
                    is MultipleProfiles, is MultipleValidation, is ClusterValidateAll -> {
                        processEvent(ForceValidation)
                    }
                    else -> {
                        // Example: with three warnings, presses at index 0 and 1 send
                        // MoveToNextWarning. At index 2, which equals lastIndex, the press sends
                        // ForceValidation. This cast assumes the current result is a Warning.
                        if ((after.validationResult as ValidationResult.Warning).warnings.lastIndex == after.currentWarningIndex) {
                            processEvent(ForceValidation)
                        } else {
                            processEvent(MoveToNextWarning)
                        }
                    }
                }
            }
            
            WarningSecondaryActionPressed -> {
                // If MultipleValidation warning -> force validation, else finish the flow
                if (after.currentWarning() is MultipleValidation) {
                    // The reduce for this press has already set allowValidateAll to false, so this
                    // forced validation uses the reduced config.
                    processEvent(ForceValidation)
                } else {
                    // Any other warning's secondary action abandons the code and resets the
                    // machine.
                    processEvent(FinishValidationFlow)
                }
            }
            
            ValidationDataSheetDismissed -> {
                // Closing the data sheet always ends the flow, whatever the final status was.
                processEvent(FinishValidationFlow)
            }

            else -> Unit
        }
    }
    
    /**
     * Returns the next state for an event. It does no network work, but it closes barcode results
     * and rereads the multiple-validation config and the partial-validation flag on scan and
     * reset. Events that do not apply return s unchanged, and processEvent then emits no outcome
     * for them.
     */
    suspend fun reduce(event: ValidationEvent, s: ValidationState): ValidationState =
        when (event) {
            
            is ValidationEvent.CodeScanned -> {
                // Wall-clock time of this scan, compared with the previous scan's timestamp for
                // debouncing.
                val now = System.currentTimeMillis()
                // originalCode and processedCode start equal, and only ValidateCode later replaces
                // processedCode, for example with a decoded dynamic QR payload. A new idempotency
                // key is created for each scan, and every validate and force call for the scan
                // reuses it.
                val cv = CodeValidation(
                    originalCode = event.code,
                    processedCode = event.code,
                    timestamp = now,
                    barcodeResult = event.barcodeResult,
                    idempotencyKey = UUID.randomUUID().toString() // Generate unique key for this code scan
                )
                
                // Allow transition from IDLE (first scan) or 2s after last (debounce)
                val canStart = s.status == ValidationStatus.IDLE || 
                    (cv.timestamp - (s.lastCodeValidation?.timestamp ?: 0L)) > 2000L
                
                // Example: a previous scan at 10_000 ms and a new one at 11_500 ms are 1_500 ms
                // apart, which is not above 2_000, so a non-idle machine ignores the new scan.
                // With no previous scan the elapsed time is measured from 0 and always passes.
                if (!canStart) {
                    // A dropped scan never enters the state, so its own barcode result is closed
                    // here.
                    event.barcodeResult?.close()
                    s
                } else {
                    // Outside IDLE the previous scan's barcode result is still open, so it is
                    // closed before being replaced.
                    if (s.status != ValidationStatus.IDLE) s.lastCodeValidation?.barcodeResult?.close()
                    // The status chosen here is what runEffect checks before starting the query or
                    // validation.
                    val newStatus = if (event.isQuery) ValidationStatus.QUERYING else ValidationStatus.VALIDATING
                    // ticketsToValidate is cleared, and the config and partial flag are reread for
                    // each accepted scan. warningsForced, currentWarningIndex and validationResult
                    // are left as they were.
                    s.copy(
                        status = newStatus,
                        lastCodeValidation = cv,
                        multipleValidationConfig = getMultipleValidationUseCase.getMultipleValidationConfig(),
                        ticketsToValidate = null,
                        isPartialValidationEnabled = isPartialValidationEnabledUseCase.isDynamicQrEnabled()
                    )
                }
            }
            
            is ValidationEvent.ProcessDynamicQR -> {
                // Don't change state, just prepare for processing
                // The state machine will transition to ValidateCode event with processed code
                s
            }
            
            is ValidationEvent.ValidateCode -> {
                // Update the code in lastCodeValidation with the processed code
                s.copy(
                    lastCodeValidation = s.lastCodeValidation?.copy(
                        processedCode = event.code
                    )
                )
            }
            
            is ValidationEvent.QuerySucceeded ->
                s.copy(
                    status = ValidationStatus.QUERY_SUCCESS,
                    validationResult = ValidationResult.Query(event.data)
                )
            
            is ValidationEvent.ValidationSucceeded ->
                s.copy(
                    status = ValidationStatus.SUCCESS,
                    validationResult = ValidationResult.Ok(event.data),
                    warningsForced = emptySet()
                )
            
            is ValidationEvent.ValidationFailed ->
                s.copy(
                    status = ValidationStatus.ERROR,
                    validationResult = event.error
                )
            
            is ValidationEvent.WarningReceived ->
                s.copy(
                    status = ValidationStatus.WARNING,
                    validationResult = event.warning
                )
            
            MoveToNextWarning -> {
                // Assumes a warning is showing; if currentWarning() is null, the !! throws.
                val id = s.currentWarning()!!.id
                // The accepted warning's id joins warningsForced so a later forced validation
                // skips it, and the index moves on to the next warning.
                s.copy(
                    currentWarningIndex = s.currentWarningIndex + 1,
                    warningsForced = s.warningsForced + id
                )
            }
            
            ForceValidation -> {
                // Like MoveToNextWarning, the current warning is added to the skip list. The index
                // is then reset to 0 so any warnings returned by the forced call are shown from
                // the start.
                val id = s.currentWarning()!!.id
                s.copy(
                    status = ValidationStatus.FORCE_VALIDATING,
                    currentWarningIndex = 0,
                    warningsForced = s.warningsForced + id
                )
            }
            
            is ValidationEvent.PartialValidationSelected -> {
                // With partial validation off, the selection is ignored here and runEffect falls
                // back to ForceValidation.
                if (!s.isPartialValidationEnabled) {
                    s
                } else {
                    val current = s.currentWarning()!!
                    // Same transition as ForceValidation, plus the tickets the user picked, which
                    // forceValidate then sends.
                    s.copy(
                        status = ValidationStatus.FORCE_VALIDATING,
                        currentWarningIndex = 0,
                        warningsForced = s.warningsForced + current.id,
                        ticketsToValidate = event.ticketsToValidate
                    )
                }
            }

            WarningPrimaryActionPressed -> s
            
            WarningSecondaryActionPressed -> {
                // Only MultipleValidation changes state here: validate-all is turned off for the
                // forced call that the effect sends next.
                if (s.currentWarning() is MultipleValidation) {
                    // Adjust the multiple validation config; the effect triggers force validation with it
                    s.copy(multipleValidationConfig = s.multipleValidationConfig.copy(allowValidateAll = false))
                } else {
                    s
                }
            }
            
            is ValidationEvent.ProfileSelected -> {
                // A selection only applies while a Warning result is shown; otherwise the state is
                // returned unchanged.
                val current = s.validationResult
                if (current is ValidationResult.Warning) {
                    // Update the MultipleProfiles warning with selected profile
                    val profiles = current.profilesToSelect
                    val updatedWarnings = current.warnings.map { warning ->
                        when (warning) {
                            is MultipleProfiles -> {
                                // An id not found among profilesToSelect gives a null
                                // selectedProfile, which clears any earlier choice.
                                val selectedProfile = profiles.find { it.id == event.profileId }
                                warning.copy(selectedProfile = selectedProfile)
                            }
                            else -> warning
                        }
                    }
                    
                    // The Warning is rebuilt with the same data and profile choices, so only the
                    // MultipleProfiles entries change. pendingProfileSelection records the raw id
                    // even when no profile matched.
                    s.copy(
                        pendingProfileSelection = event.profileId,
                        validationResult = ValidationResult.Warning(
                            data = current.data,
                            warnings = updatedWarnings,
                            profilesToSelect = profiles
                        )
                    )
                } else {
                    s
                }
            }
            
            // No state change; the effect ends the flow.
            ValidationDataSheetDismissed -> s

            
            NavigateToSetupPressed -> {
                // The current code's barcode result is closed here. Because the status becomes
                // IDLE, the next scan neither closes it again nor waits for the debounce window.
                s.lastCodeValidation?.barcodeResult?.close()
                // Reset state for navigation
                s.copy(
                    status = ValidationStatus.IDLE,
                    validationResult = null,
                    currentWarningIndex = 0,
                    warningsForced = emptySet(),
                    pendingProfileSelection = null,
                    multipleValidationConfig = getMultipleValidationUseCase.getMultipleValidationConfig(),
                    ticketsToValidate = null,
                    isPartialValidationEnabled = isPartialValidationEnabledUseCase.isDynamicQrEnabled()
                )
            }

            // Same reset as NavigateToSetupPressed, reached when a flow ends by dismissal or by a
            // warning's secondary action. lastCodeValidation is kept; only its barcode result is
            // closed.
            FinishValidationFlow -> {
                s.lastCodeValidation?.barcodeResult?.close()
                // Reset state for new scan
                s.copy(
                    status = ValidationStatus.IDLE,
                    validationResult = null,
                    currentWarningIndex = 0,
                    warningsForced = emptySet(),
                    pendingProfileSelection = null,
                    multipleValidationConfig = getMultipleValidationUseCase.getMultipleValidationConfig(),
                    ticketsToValidate = null,
                    isPartialValidationEnabled = isPartialValidationEnabledUseCase.isDynamicQrEnabled()
                )
            }
        }
    
    /**
     * Runs a read-only lookup for the code and feeds the outcome back as QuerySucceeded or
     * ValidationFailed.
     */
    suspend fun performQuery(code: String) {
        log("Performing query for code: $code")
        val result = withContext(Dispatchers.IO) {
            // The use case runs on the IO dispatcher; the resulting event is processed back on the
            // caller's context.
            queryCodeUseCase(code)
        }

        when (result) {
            is Result.Success -> processEvent(ValidationEvent.QuerySucceeded(result.data))
            is Result.Error -> {
                val mappedError = mapError(result.error)
                // A query is expected to fail only with ValidationResult.Error. A mapped Warning
                // or any other result type stops the chain with an IllegalStateException.
                when (mappedError) {
                    is ValidationResult.Error -> {
                        processEvent(ValidationEvent.ValidationFailed(code, mappedError))
                    }

                    else -> {
                        throw IllegalStateException("Unexpected query result type: ${mappedError::class.simpleName}")
                    }
                }
            }
        }
    }
    
    /**
     * Sends the first, unforced validation for the scanned code and routes the result to success,
     * warnings or failure.
     */
    suspend fun performValidation(s: ValidationState) {
        val cv = s.lastCodeValidation!!
        val code = cv.processedCode
        log("Performing validation for code: $code")
        val result = withContext(Dispatchers.IO) {
            // Uses the processed code, the scan's idempotency key and the multiple-validation
            // config read when the scan was accepted.
            validateCodeUseCase(code, cv.idempotencyKey, s.multipleValidationConfig)
        }
        when (result) {
            is Result.Success -> processEvent(ValidationEvent.ValidationSucceeded(code, result.data))
            is Result.Error -> {
                val mappedError = mapError(result.error)
                // Warnings start the warning walk, errors end in the error status, and any other
                // mapped result throws.
                when (mappedError) {
                    is ValidationResult.Warning -> {
                        processEvent(ValidationEvent.WarningReceived(mappedError))
                    }

                    is ValidationResult.Error -> {
                        processEvent(ValidationEvent.ValidationFailed(code, mappedError))
                    }

                    else -> {
                        throw IllegalStateException("Unexpected validation result type: ${mappedError::class.simpleName}")
                    }
                }
            }
        }
    }
    
    /**
     * Repeats the validation while asking the backend to skip every warning in warningsForced. It
     * can return fresh warnings, which start a new walk from index 0.
     */
    suspend fun forceValidate(s: ValidationState) {
        val cv = s.lastCodeValidation!!
        val code = cv.processedCode
        val result = withContext(Dispatchers.IO) {
            // Reusing the scan's idempotency key links this request to the earlier validation of
            // the same code. ticketsToValidate is null unless a partial selection was made.
            forceValidationUseCase(
                idempotencyKey = cv.idempotencyKey, // Use the same CodeValidation object's idempotency key
                code = code,
                avoidWarnings = s.warningsForced,
                multipleValidationConfig = s.multipleValidationConfig,
                ticketsToValidate = s.ticketsToValidate
            )
        }
        // Results are handled as in performValidation, so a forced call can itself end in success,
        // new warnings or an error.
        when (result) {
            is Result.Success -> processEvent(ValidationEvent.ValidationSucceeded(code, result.data))
            is Result.Error -> {
                val mappedError = mapError(result.error)
                when (mappedError) {
                    is ValidationResult.Warning -> {
                        processEvent(ValidationEvent.WarningReceived(mappedError))
                    }
                    is ValidationResult.Error -> {
                        processEvent(ValidationEvent.ValidationFailed(code, mappedError))
                    }
                    else -> {
                        throw IllegalStateException("Unexpected force validation result type: ${mappedError::class.simpleName}")
                    }
                }
            }
        }
    }
    
    /**
     * Decodes a scanned dynamic QR code. On success the decoded value continues as a ValidateCode
     * event, which keeps the scan's query or validate intent.
     */
    suspend fun processDynamicQr(code: String, isQuery: Boolean) {
        // The decoder supplies its own dispatcher, so decoding does not have to run on IO.
        val result = withContext(validateDynamicQrUseCase.dispatcher) {
            validateDynamicQrUseCase(code)
        }
        
        when (result) {
            is Result.Success -> {
                // Successfully processed dynamic QR, proceed with the validation/query
                processEvent(ValidationEvent.ValidateCode(result.data, isQuery))
            }
            is Result.Error -> {
                val mappedError = mapError(result.error)
                // Only Error results are expected from decoding; anything else throws.
                when (mappedError) {
                    is ValidationResult.Error -> {
                        // The raw scanned code is reported, since no decoded code exists when
                        // decoding fails.
                        processEvent(ValidationEvent.ValidationFailed(code, mappedError))
                    }
                    else -> {
                        throw IllegalStateException("Unexpected process dynamic QR result type: ${mappedError::class.simpleName}")
                    }
                }
            }
        }
    }

}
