/*
 * Defines the analytics events for a ticket code validation flow. Each subclass builds its event
 * name and property map inside its call to the superclass constructor, so the properties are fixed
 * from the constructor values when the object is created. ValidationStart and ValidationEnd
 * bracket one attempt, carrying the raw and processed code. ValidationSuccess and ValidationFail
 * record the outcome, with optional access-control context. The region events record the load and
 * the confirmation or action of the force time window, multiple profiles, multiple validation and
 * message steps.
 */
package dynamicqr.accesscontrol

import app.analytics2.TrackedEvent
import com.jalverex.network.errors.FeverError
import com.jalverex.validation.domain.models.ValidationData
import com.jalverex.validation.domain.models.ValidationResult
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import validation.result.ValidationWarning

/**
 * Sealed, so a `when` over these events must cover every subclass. The name and properties
 * override TrackedEvent's members and are also passed to its constructor.
 */
sealed class ValidationEvent(
    override val name: String,
    override val properties: Map<String, Any?>,
) : TrackedEvent(name, properties) {
    /**
     * The optional access-control keys are left out of the map rather than stored as null or
     * empty. For example, profileIds = emptyList() adds no key, while listOf("a") adds
     * Access_control_profile_ids.
     */
    data class ValidationSuccess(
        val code: String,
        val data: ValidationData,
        val multipleValidation: Boolean,
        val forceTimeWindow: Boolean,
        val message: Boolean,
        val setupId: String? = null,
        val profileIds: List<String>? = null,
        val planIds: List<Int>? = null,
        val sessionTypeIds: List<Int>? = null,
    ) : ValidationEvent("validation_success", buildMap<String, Any?> {
        put("code", code)
        put("Plan", data.planName)
        put("Order_ID", data.orderId)
        put("Multiple_validation", multipleValidation)
        put("Force_time_window", forceTimeWindow)
        put("Message", message)
        if (setupId != null) put("Access_control_setup_id", setupId)
        if (profileIds?.isNotEmpty() == true) put("Access_control_profile_ids", profileIds)
        /**
         * An empty validatedProfileId is skipped in the same way as a null one.
         */
        data.validatedProfileId?.takeIf { it.isNotEmpty() }
            ?.let { put("Access_control_validated_profile_id", it) }
        if (planIds?.isNotEmpty() == true) put("Access_control_plan_ids", planIds)
        if (sessionTypeIds?.isNotEmpty() == true) put("Access_control_session_type_ids", sessionTypeIds)
    })

    /**
     * Because data is nullable, Plan, Order_ID and the validated profile id are only present when
     * data was available.
     */
    data class ValidationFail(
        val code: String,
        val error: ValidationResult.Error,
        val data: ValidationData?,
        val setupId: String? = null,
        val profileIds: List<String>? = null,
        val planIds: List<Int>? = null,
        val sessionTypeIds: List<Int>? = null,
    ) : ValidationEvent("validation_fail", buildMap<String, Any?> {
        put("code", code)
        if (data != null) {
            put("Plan", data.planName)
            put("Order_ID", data.orderId)
            data.validatedProfileId?.takeIf { it.isNotEmpty() }
                ?.let { put("Access_control_validated_profile_id", it) }
        }
        // Error_message is omitted when the error has no message.
        error.message?.let { put("Error_message", it) }
        if (setupId != null) put("Access_control_setup_id", setupId)
        if (profileIds?.isNotEmpty() == true) put("Access_control_profile_ids", profileIds)
        if (planIds?.isNotEmpty() == true) put("Access_control_plan_ids", planIds)
        if (sessionTypeIds?.isNotEmpty() == true) put("Access_control_session_type_ids", sessionTypeIds)
    })

    /**
     * A read-only mapOf is enough here because every key is always present.
     */
    data class ValidationStart(
        val originalCode: String,
        val processedCode: String,
        val isForced: Boolean,
    ) : ValidationEvent("validation_start", mapOf(
        "originalCode" to originalCode,
        "processedCode" to processedCode,
        "is_forced" to isForced,
    ))

    /**
     * The map is built with mutableMapOf so that apply can add the optional error key afterwards.
     */
    data class ValidationEnd(
        val originalCode: String,
        val processedCode: String,
        val isForced: Boolean,
        val resultType: ValidationResultType,
        val feverError: FeverError?,
    ) : ValidationEvent("validation_end", mutableMapOf<String, Any?>(
        "originalCode" to originalCode,
        "processedCode" to processedCode,
        "is_forced" to isForced,
        "result_type" to resultType.value,
    ).apply {
        // Only the simple class name of the error's runtime type is recorded, not its message. The
        // key is absent when feverError is null.
        feverError?.let { put("error", it::class.java.simpleName) }
    })

    // region Force_time_window
    data class ForceTimeWindowLoaded(val data: ValidationData) :
        ValidationEvent(
            "force_time_window_loaded", mutableMapOf<String, Any?>(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "Current_time" to LocalDateTime.now(ZoneId.of("UTC"))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")),
            ).apply {
                // Original_time is the first ticket's session start time. It is omitted when there
                // are no tickets or when the session or its startTime is null. Current_time is the
                // clock in UTC at construction, with a literal Z appended to the formatted string.
                data.tickets.firstOrNull()?.session?.startTime
                    ?.let { put("Original_time", it) }
            }
        )

    /**
     * Current_time is read again here, so the loaded and confirmed events differ by the time that
     * passed between creating them.
     */
    data class ForceTimeWindowConfirmed(val data: ValidationData) :
        ValidationEvent(
            "force_time_window_confirmed", mutableMapOf<String, Any?>(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "Current_time" to LocalDateTime.now(ZoneId.of("UTC"))
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")),
            ).apply {
                data.tickets.firstOrNull()?.session?.startTime
                    ?.let { put("Original_time", it) }
            }
        )
    // endregion

    // region Multiple_profiles
    data class MultipleProfilesLoaded(val data: ValidationData, val profilesCount: Int) :
        ValidationEvent(
            "multiple_profiles_loaded", mapOf(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "profiles_count" to profilesCount,
            )
        )

    /**
     * selectedProfile is recorded exactly as given, unlike profilesCount in the loaded event,
     * which is a number.
     */
    data class MultipleProfilesConfirmed(val data: ValidationData, val selectedProfile: String) :
        ValidationEvent(
            "multiple_profiles_confirmed", mapOf(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "selected_profile" to selectedProfile,
            )
        )
    // endregion

    // region Multiple_validation
    data class MultipleValidationLoaded(val data: ValidationData) :
        ValidationEvent(
            "multiple_validation_loaded", mapOf(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "ticket_count_in_order" to data.totalCodesCount,
            )
        )

    /**
     * ticket_count_in_order comes from totalCodesCount, and Action holds the action's value rather
     * than the action object itself.
     */
    data class MultipleValidationCTAs(val data: ValidationData, val action: ValidationAction) :
        ValidationEvent(
            "multiple_validation_ctas", mapOf(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "ticket_count_in_order" to data.totalCodesCount,
                "Action" to action.value,
            )
        )
    // endregion

    // region Message
    data class MessageLoaded(val data: ValidationData, val warning: ValidationWarning) :
        ValidationEvent(
            "message_loaded", mapOf(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "Message" to warning.message,
            )
        )

    /**
     * Here Message holds the warning's text. In ValidationSuccess the same key holds a Boolean, so
     * consumers of the data see two different types under one key.
     */
    data class MessageConfirmed(val data: ValidationData, val warning: ValidationWarning) :
        ValidationEvent(
            "message_confirmed", mapOf(
                "Plan" to data.planName,
                "Order_ID" to data.orderId,
                "Message" to warning.message,
            )
        )

    // endregion
}
