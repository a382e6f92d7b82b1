package login

import com.jalverex.network.errors.FeverError

/**
 * The PIN given with an identification card was wrong; LoginViewModel shakes the PIN pad on it.
 */
class CheckPinError : FeverError()
