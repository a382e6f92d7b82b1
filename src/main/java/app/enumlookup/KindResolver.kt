/*
 * Returns the first matching Kind; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object KindResolver {
    fun findByValue(value: String?) = Kind.values().first { it.value == value }
}
