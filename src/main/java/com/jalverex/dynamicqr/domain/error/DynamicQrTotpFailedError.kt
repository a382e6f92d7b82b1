package com.jalverex.dynamicqr.domain.error

import com.jalverex.network.errors.FeverError

/**
 * TOTP validation failed error.
 */
class DynamicQrTotpFailedError :
    FeverError("TOTP validation failed")
