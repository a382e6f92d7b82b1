package dynamicqr.accesscontrol

/**
 * How a validation ended, as sent in validation_end's result_type.
 */
enum class ValidationResultType(val value: String) {
    SUCCESS("success"),
    FAIL("fail"),
}
