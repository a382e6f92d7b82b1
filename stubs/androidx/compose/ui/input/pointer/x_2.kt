// Stands in for the shortened name of androidx.compose.ui.input.pointer.PointerInputChange (ui 1.7.6).
package androidx.compose.ui.input.pointer

typealias x_2 = PointerInputChange
