package com.jalverex.onboarding.data.model.plan

import com.jalverex.network.model.WrappedResponse

/**
 * The plans of an organization (PlanApi.getPlans).
 */
class GetPlansResponse : WrappedResponse<GetPlansData>()
