package com.jalverex.dynamicqrsdk.logging

/**
 * Logger the dynamic QR decoder writes to, by tag and level.
 */
interface DynamicQrLogger {
    fun debug(tag: String, message: String)

    fun info(tag: String, message: String)

    fun warning(tag: String, message: String)

    fun error(tag: String, message: String, throwable: Throwable?)
}
