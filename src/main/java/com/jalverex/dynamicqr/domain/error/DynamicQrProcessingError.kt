package com.jalverex.dynamicqr.domain.error

import com.jalverex.network.errors.FeverError

/**
 * Dynamic QR processing failed.
 */
class DynamicQrProcessingError :
    FeverError("Dynamic QR processing error")
