package app.user

import com.jalverex.login.data.model.user.UserDto
import com.jalverex.network.model.Result

/**
 * The signed-in user's details from the IAM API. Every failure comes back as a Result.Error.
 */
interface UserDataSource {
    suspend fun fetchUser(userId: String): Result<UserDto>
}
