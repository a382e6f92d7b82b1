package com.jalverex.onboarding.data.model.plan

import com.jalverex.network.model.WrappedResponse

/**
 * The plan ids of an organization by validation type (PlanApi.getPlansByValidationType).
 */
class PlansByValidationTypeResponse : WrappedResponse<PlansByValidationTypeDto>()
