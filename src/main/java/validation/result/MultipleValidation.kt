/*
 * Api result variant that holds just an id, title and message.
 */
package validation.result

data class MultipleValidation(
    override val id: String,
    override val title: String,
    override val message: String
): Api(id, title, message)
