/*
 * Two plan-id sets; each drops duplicates, and an id may appear in both.
 */
package app.model

data class PlansByValidationType(
    val profileValidationPlanIds: Set<Int>,
    val sessionTypeValidationPlanIds: Set<Int>
)
