// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope (ui-graphics 1.7.6) under the
// readable name t2.DrawingScope.
package t2

typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
