/*
 * An immutable id, name and email record with data-class equality and copy.
 */
package app.flags.sso

data class User(
    val id: String,
    val name: String,
    val email: String
)
