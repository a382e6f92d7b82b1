// Stands in for the shortened name of androidx.compose.ui.focus.FocusStateImpl (ui 1.7.6), the focus
// state enum (Active, ActiveParent, Captured, Inactive).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package p2

typealias s_2 = androidx.compose.ui.focus.FocusStateImpl
