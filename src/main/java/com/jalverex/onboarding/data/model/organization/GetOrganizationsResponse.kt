/*
 * Concrete subclass that fixes the wrapper's data to GetOrganizationsData.
 */
package com.jalverex.onboarding.data.model.organization

import com.jalverex.network.model.WrappedResponse

class GetOrganizationsResponse : WrappedResponse<GetOrganizationsData>()
