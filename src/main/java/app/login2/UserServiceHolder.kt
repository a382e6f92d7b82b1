package app.login2

import app.user.TokenProvider

class UserServiceHolder(val userService: TokenProvider)
