/*
 * Property delegate whose writes go through hooks: setValue asks beforeChange with the old and new
 * values, and only when that returns true stores the new value and then calls afterChange. A false
 * result leaves the stored value untouched and skips afterChange.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue

    open fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {}

    open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean =
        true

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldValue = this.value

        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun toString(): String = "ObservableProperty(value=$value)"
}
