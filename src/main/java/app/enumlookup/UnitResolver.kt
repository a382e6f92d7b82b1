/*
 * Returns the first matching Unit; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object UnitResolver {
    fun findByValue(value: String?) = Unit.values().first { it.value == value }
}
