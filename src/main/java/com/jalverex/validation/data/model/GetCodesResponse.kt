/*
 * Response type that carries a page of codes as its wrapped payload.
 */
package com.jalverex.validation.data.model

import com.jalverex.network.model.WrappedResponse

class GetCodesResponse : WrappedResponse<GetCodesData>()
