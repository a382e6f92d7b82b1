/*
 * Matches through value.toString(), so a null input never matches and throws.
 */
package app.enumlookup

object RegionResolver {
    fun findByValue(value: String?) = Region.values().first { it.value.toString() == value }
}
