/*
 * Page payload holding count and the organizations list, both required non-null fields.
 */
package com.jalverex.onboarding.data.model.organization

import com.squareup.moshi.Json

data class GetOrganizationsData(
    @Json(name = "count")
    val count: Int,
    @Json(name = "organizations")
    val organizations: List<OrganizationDto>
)
