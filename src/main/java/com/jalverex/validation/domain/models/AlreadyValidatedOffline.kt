/*
 * A singleton validation Error that carries neither data nor a message.
 */
package com.jalverex.validation.domain.models

data object AlreadyValidatedOffline : ValidationResult.Error(null, null)
