package com.jalverex.network.model

/**
 * Same as [WrappedResponse.toResult], for callers that pass the response as an argument.
 */
fun <T> toResult(response: WrappedResponse<T?>): Result<T> = response.toResult()
