/*
 * Takes a non-null string; an unknown value throws NoSuchElementException.
 */
package app.enumlookup

object JsonTypeResolver {
    fun findByValue(jsonString: String) = JsonType.values().first { it.value == jsonString }
}
