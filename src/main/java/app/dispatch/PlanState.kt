/*
 * Pairs a plan with its checked flag; PlansViewModel replaces these with copies.
 */
package app.dispatch

import app.model.Plan

data class PlanState(
    val plan: Plan,
    val checked: Boolean
)
