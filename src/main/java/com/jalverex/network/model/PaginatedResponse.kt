package com.jalverex.network.model

/**
 * Response whose data is one page of items; each endpoint subclasses it with its item type.
 */
open class PaginatedResponse<T> : WrappedResponse<List<T>>()
