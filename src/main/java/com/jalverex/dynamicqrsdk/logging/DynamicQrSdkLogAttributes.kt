package com.jalverex.dynamicqrsdk.logging

/**
 * Attribute keys used for dynamic QR log events.
 */
internal object DynamicQrSdkLogAttributes {
    const val SESSION_ID = "sessionId"
    const val SESSION_IDS = "sessionIds"
    const val LOADED_SESSION_IDS = "loadedSessionIds"
    const val CONFIG_COUNT = "configCount"
    const val ERROR_TYPE = "errorType"
    /**
     * A count rather than an attribute key: the cap on how many session IDs get logged.
     */
    const val MAX_LOGGED_SESSION_IDS = 20
}
