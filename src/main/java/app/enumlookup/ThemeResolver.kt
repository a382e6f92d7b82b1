/*
 * Returns the first matching Theme; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object ThemeResolver {
    fun findByValue(value: String?) = Theme.values().first { it.value == value }
}
