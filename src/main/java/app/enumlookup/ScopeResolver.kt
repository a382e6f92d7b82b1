/*
 * Matches through value.toString(), so a null input never matches and throws.
 */
package app.enumlookup

object ScopeResolver {
    fun findByValue(value: String?) = Scope.values().first { it.value.toString() == value }
}
