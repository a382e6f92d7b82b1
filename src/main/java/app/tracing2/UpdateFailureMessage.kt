/*
 * Supplies, as a no-argument function, a fixed message about failing to update an intercepted
 * OkHttp request.
 */
package app.tracing2

internal object UpdateFailureMessage : () -> String {
    override fun invoke(): String {
        return "Failed to update intercepted OkHttp request"
    }
}
