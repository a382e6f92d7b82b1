package dynamicqr.accesscontrol

/**
 * The choice made on the multiple-validation warning, as sent in multiple_validation_ctas' Action.
 */
enum class ValidationAction(val value: String) {
    ALL_TICKETS("all_tickets"),
    ONE_TICKET("one_ticket"),
}
