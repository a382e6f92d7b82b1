package plans

/** The in-memory plan store (app.plans.PlanRepository, implemented by PlanCache). */
typealias PlanMemory = app.plans.PlanRepository
