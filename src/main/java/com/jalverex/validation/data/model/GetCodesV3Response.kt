/*
 * Response type whose wrapped payload is the uncounted code list.
 */
package com.jalverex.validation.data.model

import com.jalverex.network.model.WrappedResponse

class GetCodesV3Response : WrappedResponse<GetCodesV3Data>()
