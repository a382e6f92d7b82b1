package plan

import app.model.Plan
import app.plans.PlanCache
import plans.PlanMemory

/** Replaces the plans held in memory by [plans]; the store is the PlanCache Koin binds. */
internal fun PlanMemory.savePlans(plans: List<Plan>) {
    (this as PlanCache).replacePlans(plans)
}
