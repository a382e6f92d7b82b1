/*
 * Gives a named, non-generic type to a WrappedResponse whose payload is CodeHistoryDataDto.
 */
package com.jalverex.validation.data.model

import com.jalverex.network.model.WrappedResponse

internal class GetCodeHistoryResponse : WrappedResponse<CodeHistoryDataDto>()
