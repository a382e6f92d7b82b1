/*
 * Supplies, as a callable string function, the error text used when the default service name is
 * missing.
 */
package app.tracing

object ServiceNameMissingMessage : () -> String {
    override fun invoke() = "Default service name is missing during AndroidTracer.Builder " +
            "creation, did you initialize SDK?"
}
