/*
 * Concrete subclass that fixes the wrapper's data to a list of ProfileDto.
 */
package com.jalverex.onboarding.data.model.accesscontrol

import com.jalverex.network.model.WrappedResponse

class GetProfileResponse : WrappedResponse<List<ProfileDto>>()
