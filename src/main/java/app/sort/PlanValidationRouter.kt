package app.sort

import app.organization.OrganizationPreferences
import app.plans.PlanMemory
import onboarding.plans.PlanSource
import plans.ExperimentPlansUseCase
import plans.GetSavedPlansUseCase

/**
 * Holds five injected dependencies as private properties. The class has no body.
 */
class PlanValidationRouter(
    private val getSavedOrganizationUseCase: OrganizationPreferences,
    private val planService: PlanSource,
    private val planMemory: PlanMemory,
    private val getSavedPlansByValidationTypeUseCase: GetSavedPlansUseCase,
    private val isValidationTypeRoutingEnabledUseCase: ExperimentPlansUseCase
)
