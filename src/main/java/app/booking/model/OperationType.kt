package app.booking.model

/**
 * What a scan does: validate the code, or only query it (ValidationViewModel lists Query when
 * query mode is on).
 */
enum class OperationType {
    Validation,
    Query,
}
