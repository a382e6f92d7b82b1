// Stands in for compose foundation 1.7.6's InputMethodManager
// (androidx.compose.foundation.text.input.internal), shortened to r1.l_2; read only by Kotlin files.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package r1

internal typealias l_2 = androidx.compose.foundation.text.input.internal.InputMethodManager
