// Stands in for androidx.compose.ui.input.key.KeyEventType (compose ui), shortened to app.keyinput.KeyEventType.
package app.keyinput

typealias KeyEventType = androidx.compose.ui.input.key.KeyEventType
