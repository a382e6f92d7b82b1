package com.jalverex.dynamicqr.tracking

import app.analytics2.TrackedEvent

/**
 * Base class for Dynamic QR tracking events.
 */
sealed class DynamicQrTrackingEvent(
    override val name: String,
    override val properties: Map<String, Any>
) : TrackedEvent(name, properties) {

    /**
     * Tracks when validation of an encrypted QR code is attempted.
     */
    data class ValidationAttempt(
        val originalCode: String
    ) : DynamicQrTrackingEvent(
        EVENT_VALIDATING_ATTEMPT,
        mapOf(PARAM_ORIGINAL_CODE to originalCode)
    )

    /**
     * Tracks successful validation of a QR code.
     */
    data class ValidationSuccess(
        val decryptedCode: String
    ) : DynamicQrTrackingEvent(
        EVENT_VALIDATION_SUCCESS,
        mapOf(PARAM_DECRYPTED_CODE to decryptedCode)
    )

    /**
     * Tracks validation errors.
     */
    data class ValidationError(
        val reason: String
    ) : DynamicQrTrackingEvent(
        EVENT_VALIDATION_ERROR,
        mapOf(PARAM_REASON to reason)
    )

    /**
     * Tracks when the clock skew warning is shown to the user.
     */
    data class ClockSkewWarningShown(
        val skewMillis: Long?
    ) : DynamicQrTrackingEvent(
        EVENT_CLOCK_SKEW_WARNING_SHOWN,
        mutableMapOf<String, Any>().apply {
            /**
             * The map values are non-null Any, so an unknown skew leaves the key out rather than
             * storing null.
             */
            if (skewMillis != null) {
                put("clock_skew_ms", skewMillis)
            }
        }
    )

    companion object {
        // These strings are the names recorded by analytics. Renaming one starts a separate event
        // series.
        private const val EVENT_VALIDATING_ATTEMPT = "dynamic_qr_validating_attempt"
        private const val EVENT_VALIDATION_SUCCESS = "dynamic_qr_validation_success"
        private const val EVENT_VALIDATION_ERROR = "dynamic_qr_validation_error"
        private const val EVENT_CLOCK_SKEW_WARNING_SHOWN = "dynamic_qr_clock_skew_warning_shown"

        // Param keys
        private const val PARAM_ORIGINAL_CODE = "original_code"
        // The key names are part of each event's recorded properties, so renaming one changes the
        // data reported.
        private const val PARAM_DECRYPTED_CODE = "decrypted_code"
        private const val PARAM_REASON = "reason"
    }
}
