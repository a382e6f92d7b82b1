package onboarding.plans

import app.model.Plan
import app.model.PlansByValidationType
import com.jalverex.network.model.Result

/**
 * The plans of an organization from the partners API, and their ids by validation type;
 * PlanRepository implements it over PlanApi.
 */
interface PlanSource {
    suspend fun fetchPlans(planId: Int): Result<List<Plan>>

    suspend fun fetchPlansByValidationType(planId: Int): Result<PlansByValidationType>
}
