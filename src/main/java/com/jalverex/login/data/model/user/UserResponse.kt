/*
 * A WrappedResponse whose payload type is UserDto; it adds no members of its own.
 */
package com.jalverex.login.data.model.user

import com.jalverex.network.model.WrappedResponse

class UserResponse : WrappedResponse<UserDto>()
