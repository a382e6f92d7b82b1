/*
 * Linear scan over Format entries; an unmatched input throws NoSuchElementException.
 */
package app.enumlookup

object FormatResolver {
    fun findByValue(value: String?) = Format.values().first { it.value == value }
}
