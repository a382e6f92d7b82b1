/*
 * Api result carrying the holder's name, an optional Base64-encoded photo and an optional pass
 * tier name.
 */
package validation.result

data class PassHolderVerification(
    override val id: String,
    override val title: String,
    override val message: String,
    val photoBase64: String?,
    val holderName: String,
    val passTierName: String? = null
): Api(
    id = id,
    title = title,
    message = message
)
