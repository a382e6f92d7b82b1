/*
 * Implements RumMonitor with methods that do nothing. Every call returns Unit, except
 * getAttributes, which returns an empty map, and getTracker, which returns null. Attributes passed
 * to addAttributes are dropped, so getAttributes stays empty afterwards.
 */
package rum

internal class NoOpRumMonitor : RumMonitor {
    override fun startView(key: Any, name: String, attributes: Map<String, Any?>) = Unit
    override fun stopView(key: Any) = Unit
    override fun addError(
        message: String,
        source: ErrorSource,
        throwable: Throwable?,
        attributes: Map<String, Any?>
    ) = Unit

    override fun addAttributes(
        attributes: LinkedHashMap<String, Any?>
    ) = Unit
    override fun getAttributes(): Map<String, Any?> = emptyMap()
    override fun startResource(
        key: Any,
        url: String
    ) = Unit
    override fun addAction(
        type: RumActionType,
        name: String,
        attributes: Map<String, Any?>
    ) = Unit
    override fun addForegroundEvent(
        type: RumActionType,
        attributes: LinkedHashMap<String, Any?>
    ) = Unit

    override fun getTracker(): RumTracker? = null
}
