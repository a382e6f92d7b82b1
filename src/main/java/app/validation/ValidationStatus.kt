package app.validation

/**
 * Where the validation flow of the last scan is. The order is relied on (processEvent and
 * StateChangeAdapter match ordinals): idle, the three in-flight statuses, then the results.
 */
enum class ValidationStatus {
    IDLE,
    VALIDATING,
    QUERYING,
    FORCE_VALIDATING,
    SUCCESS,
    QUERY_SUCCESS,
    ERROR,
    WARNING,
}
