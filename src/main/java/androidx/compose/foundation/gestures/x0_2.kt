/*
 * Sealed hierarchy whose one subclass a_2 wraps a pointer x_2.
 */
package androidx.compose.foundation.gestures

sealed class x0_2 {
    class a_2(@JvmField val a: androidx.compose.ui.input.pointer.x_2) : x0_2()
}
