/*
 * Api result variant passing only id, title and message to Api.
 */
package validation.result

data class Unspecified(
    override val id: String,
    override val title: String,
    override val message: String
): Api(id, title, message)
