/*
 * Returns the first matching Mode; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object ModeResolver {
    fun findByValue(value: String?) = Mode.values().first { it.value == value }
}
