/*
 * Returns the first matching Channel; throws NoSuchElementException if nothing matches.
 */
package app.enumlookup

object ChannelResolver {
    fun findByValue(value: String?) = Channel.values().first { it.value == value }
}
