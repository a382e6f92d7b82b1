/*
 * Api result variant with only its id, title and message fields.
 */
package validation.result

data class TimeWindow(
    override val id: String,
    override val title: String,
    override val message: String,
): Api(id, title, message)
