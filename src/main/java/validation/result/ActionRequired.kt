/*
 * Result variant of Api that carries only an id, title and message.
 */
package validation.result

data class ActionRequired(
    override val id: String,
    override val title: String,
    override val message: String
): Api(id, title, message)
