// Stands in for the shortened name of androidx.compose.runtime.MovableContentState (compose runtime
// 1.7.6): a = its slot table (see the members of androidx.camera.core.impl.utils).
package androidx.compose.runtime

typealias l1_2 = MovableContentState
