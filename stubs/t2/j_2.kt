// Stands in for androidx.compose.ui.graphics.drawscope.Stroke (ui-graphics 1.7.6), shortened to
// t2.j_2 (read only by Kotlin files).
package t2

typealias j_2 = androidx.compose.ui.graphics.drawscope.Stroke
