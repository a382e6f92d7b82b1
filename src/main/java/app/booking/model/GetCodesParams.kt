/*
 * Holds optional filters: plans, profile ids and a setup id.
 */
package app.booking.model

import app.model.Plan

data class GetCodesParams(val plans: List<Plan>? = null, val profileIds: List<String>? = null, val setupId: String? = null)
