/*
 * Returns the Category whose value matches; throws NoSuchElementException when none does.
 */
package app.enumlookup

object CategoryResolver {
    fun findByValue(value: String?) = Category.values().first { it.value == value }
}
