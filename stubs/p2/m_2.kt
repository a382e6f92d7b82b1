// Stands in for androidx.compose.ui.focus.FocusManager (ui 1.7.6), shortened to p2.m_2 (read only by
// Kotlin files).
package p2

typealias m_2 = androidx.compose.ui.focus.FocusManager
