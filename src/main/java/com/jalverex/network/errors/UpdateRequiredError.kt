/*
 * A final UserError whose forceUpdateMessage is also passed up as the UserError message.
 */
package com.jalverex.network.errors

class UpdateRequiredError(val forceUpdateMessage: String) : UserError(forceUpdateMessage)
