package app.plans

/** The plans held in memory for the current organization; PlanCache implements it. */
interface PlanRepository

/** The same store under the name the plan use cases use. */
typealias PlanMemory = PlanRepository
