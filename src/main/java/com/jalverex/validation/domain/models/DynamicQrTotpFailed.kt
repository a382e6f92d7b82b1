/*
 * Data-object Error with no payload; equality and toString come from Kotlin.
 */
package com.jalverex.validation.domain.models

data object DynamicQrTotpFailed : ValidationResult.Error(null, null)
