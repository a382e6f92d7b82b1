package text.regex

/**
 * Appends the string from the specified object [data] after optionally transforming it
 * to the given Appendable depending on the specified [transform] function.
 *
 * If [data] is `null`, the string `"null"` is appended.
 */
internal fun Appendable.appendElement(data: Any?, transform: ((Any?) -> CharSequence)?) {
    // A non-null transform is used even for null data; Appendable.append(null) writes "null".
    when {
        transform != null -> append(transform(data))
        data == null -> append(null)
        data is CharSequence -> append(data)
        data is Char -> append(data)
        else -> append(data.toString())
    }
}
