/*
 * A single shared FeverError instance, created without any message.
 */
package com.jalverex.network.errors

object MissingOrganizationError : FeverError()
