/*
 * Wraps the user data source that SaveLoginUseCase uses to fetch the user.
 */
package app.login2

import app.user.UserDataSource

class UserServiceHolder(val userService: UserDataSource)
