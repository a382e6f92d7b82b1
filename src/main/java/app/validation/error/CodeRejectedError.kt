package app.validation.error

import com.jalverex.network.errors.UserError

/**
 * The backend refused the code (error 910, e.g. outside its time window); message is the text for
 * the user.
 */
class CodeRejectedError(message: String) : UserError(message)
