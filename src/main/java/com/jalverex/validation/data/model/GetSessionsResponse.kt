/*
 * Paginated response type whose items decode as session DTOs.
 */
package com.jalverex.validation.data.model

import com.jalverex.network.model.PaginatedResponse

class GetSessionsResponse : PaginatedResponse<SessionDto>()
