/*
 * DynamicQrLogger whose four methods ignore their arguments, so logging calls have no effect.
 */
package com.jalverex.dynamicqrsdk.logging

class NoOpLogger : DynamicQrLogger {
    override fun debug(tag: String, message: String) {}
    override fun info(tag: String, message: String) {}
    override fun warning(tag: String, message: String) {}
    override fun error(tag: String, message: String, throwable: Throwable?) {}
}
