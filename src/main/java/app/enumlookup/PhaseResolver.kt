/*
 * Returns the first matching Phase; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object PhaseResolver {
    fun findByValue(value: String?) = Phase.values().first { it.value == value }
}
