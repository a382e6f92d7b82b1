/*
 * Groups an optional setup id with optional lists of profile, plan and session type ids.
 */
package com.jalverex.validation.tracking.model

data class AccessControlData(
    val setupId: String?,
    val profileIds: List<String>?,
    val planIds: List<Int>?,
    val sessionTypeIds: List<Int>?
)
