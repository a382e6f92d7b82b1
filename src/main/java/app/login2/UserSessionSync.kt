package app.login2

import vh.TimeProvider

/**
 * Hands the signed-in user on to the tracker (DispatchFunction 22).
 */
class UserSessionSync(val tracker: TimeProvider)
