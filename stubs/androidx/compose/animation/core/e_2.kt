// Stands in for androidx.compose.animation.core.Animatable (animation-core 1.7.6), shortened to e_2
// (read only by Kotlin files; d() = value is an extension in the caller's package).
package androidx.compose.animation.core

typealias e_2<T, V> = Animatable<T, V>
