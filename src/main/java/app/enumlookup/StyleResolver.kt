/*
 * Returns the first matching Style; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object StyleResolver {
    fun findByValue(value: String?) = Style.values().first { it.value == value }
}
