// Stands in for androidx.compose.foundation.text.TextFieldKeyInput (compose foundation, internal),
// shortened to app.textinput.KeyInputHandler.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textinput

internal typealias KeyInputHandler = androidx.compose.foundation.text.TextFieldKeyInput
