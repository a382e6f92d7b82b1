/*
 * Another stateless Error singleton, with its data and message both null.
 */
package com.jalverex.validation.domain.models

data object DynamicQrProcessing : ValidationResult.Error(null, null)
