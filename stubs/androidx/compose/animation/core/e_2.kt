// Stands in for the shortened name of androidx.compose.animation.core.Animatable (animation-core
// 1.7.6).
package androidx.compose.animation.core

typealias e_2<T, V> = Animatable<T, V>
