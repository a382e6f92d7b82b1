/*
 * Returns the first matching Status; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object StatusResolver {
    fun findByValue(value: String?) = Status.values().first { it.value == value }
}
