/*
 * Wraps the plan states of one loaded result; toString labels them Plans.
 */
package app.dispatch

data class PlanList(
    val states: List<PlanState>
) {
    override fun toString(): String = "Plans(states=$states)"
}
