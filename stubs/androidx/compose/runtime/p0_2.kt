// Stands in for the shortened name of androidx.compose.runtime.DisposableEffectScope (compose
// runtime 1.7.6), the receiver the runtime hands to a DisposableEffect block.
package androidx.compose.runtime

typealias p0_2 = DisposableEffectScope
