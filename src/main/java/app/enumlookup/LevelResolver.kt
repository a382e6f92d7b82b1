/*
 * Returns the first matching Level; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object LevelResolver {
    fun findByValue(value: String?) = Level.values().first { it.value == value }
}
