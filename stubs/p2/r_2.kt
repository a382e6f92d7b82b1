// Stands in for androidx.compose.ui.focus.FocusState (ui 1.7.6), shortened to p2.r_2 (read only by
// Kotlin files).
package p2

typealias r_2 = androidx.compose.ui.focus.FocusState
