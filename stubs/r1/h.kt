// Stands in for the shortened name of androidx.compose.foundation.text.input.internal.CursorAnimationState
// (foundation 1.7.6), the blinking text-field cursor state.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package r1

typealias h = androidx.compose.foundation.text.input.internal.CursorAnimationState
