/*
 * Returns the first matching Tier; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object TierResolver {
    fun findByValue(value: String?) = Tier.values().first { it.value == value }
}
