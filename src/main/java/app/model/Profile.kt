/*
 * Profile identified by a String id, unlike the Int ids elsewhere.
 */
package app.model

data class Profile(
    val id: String,
    val name: String
)
