/*
 * Setup identified by a String id; equality compares id and name.
 */
package app.model

data class Setup(
    val id: String,
    val name: String
)
