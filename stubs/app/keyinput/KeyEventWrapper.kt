// Stands in for androidx.compose.ui.input.key.KeyEvent (compose ui), shortened to app.keyinput.KeyEventWrapper.
package app.keyinput

typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
