/*
 * Wrapped response of the alternative login, carrying the same LoginData as the password login.
 */
package com.jalverex.login.data.model

import com.jalverex.network.model.WrappedResponse

class AlternativeLoginResponse : WrappedResponse<LoginData>()
