/*
 * Returns the first matching Order; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object OrderResolver {
    fun findByValue(value: String?) = Order.values().first { it.value == value }
}
