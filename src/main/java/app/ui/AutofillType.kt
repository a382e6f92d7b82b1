/*
 * Wraps one string as an Android autofill content type, and reads a content type back as a string
 * array by casting it to the Android variant.
 */
package app.ui

import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.ContentType

fun contentTypeOf(value: String): AndroidContentType {
    return AndroidContentType(setOf(value))
}

fun ContentType.toStringArray(): Array<String> {
    return (this as AndroidContentType).b.toTypedArray()
}
