/*
 * Concrete subclass that fixes the wrapper's data to a list of SetupDto.
 */
package com.jalverex.onboarding.data.model.accesscontrol

import com.jalverex.network.model.WrappedResponse

class GetSetupResponse : WrappedResponse<List<SetupDto>>()
