/*
 * Wrapped response of getSsoUrl, holding an SsoUrl payload.
 */
package com.jalverex.login.data.model

import com.jalverex.network.model.WrappedResponse

class SsoUrlResponse : WrappedResponse<SsoUrl>()
