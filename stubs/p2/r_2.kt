// Stands in for the shortened name of androidx.compose.ui.focus.FocusState (ui 1.7.6).
package p2

typealias r_2 = androidx.compose.ui.focus.FocusState
