// Stands in for the shortened name of androidx.compose.ui.focus.FocusManager (ui 1.7.6).
package p2

typealias m_2 = androidx.compose.ui.focus.FocusManager
