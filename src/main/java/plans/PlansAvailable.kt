/*
 * State carrying fetched plans, printed as Available with them.
 */
package plans

import app.model.PlansByValidationType

data class PlansAvailable(val plans: PlansByValidationType) : AvailablePlansState {
    override fun toString(): String = "Available(plans=$plans)"
}
