/*
 * Singleton Error passing null data and a null message to its parent.
 */
package com.jalverex.validation.domain.models

data object DynamicQrSessionNotFound : ValidationResult.Error(null, null)
