/*
 * Holds a read-only map of named properties, empty by default, that subclasses may override.
 */
package app.analytics2

open class PropertyBag(
    open val properties: Map<String, Any> = emptyMap(),
)
