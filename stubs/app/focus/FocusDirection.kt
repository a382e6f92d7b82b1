// Stands in for androidx.compose.ui.focus.FocusDirection (compose ui), shortened to app.focus.FocusDirection.
package app.focus

typealias FocusDirection = androidx.compose.ui.focus.FocusDirection
