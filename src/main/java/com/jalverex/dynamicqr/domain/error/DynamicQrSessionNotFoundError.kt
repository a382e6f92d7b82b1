package com.jalverex.dynamicqr.domain.error

import com.jalverex.network.errors.FeverError

/**
 * Session not found error.
 */
class DynamicQrSessionNotFoundError :
    FeverError("Session not found")
