/*
 * Defines analytics property sets for validation, where each subclass wraps one model object and
 * reports its id and name under its own keys. The getter builds a new map on every read, so the
 * values always reflect the wrapped object at that moment.
 */
package app.validation3

import app.analytics2.PropertyBag
import app.model.City
import app.model.Organization
import app.model.Setup

sealed class ValidationEvent : PropertyBag() {

    /**
     * Data class equality compares the wrapped object, so two events built from equal partners are
     * equal.
     */
    data class Partner(private val partner: Organization) : ValidationEvent() {
        override val properties
            get() = mapOf(
                "Partner_id" to partner.id,
                "Partner_name" to partner.name
            )
    }

    data class PlanCity(private val city: City) : ValidationEvent() {
        override val properties
            get() = mapOf(
                "Plan_city_id" to city.id,
                "Plan_city_name" to city.name
            )
    }

    data class ValidationSetup(private val setup: Setup) : ValidationEvent() {
        override val properties
            get() = mapOf(
                "Setup_id" to setup.id,
                "Setup_name" to setup.name
            )
    }
}
