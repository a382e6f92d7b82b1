// Stands in for the shortened name of androidx.compose.ui.graphics.GraphicsLayerScope (ui-graphics
// 1.7.6).
package r2

typealias f1_2 = androidx.compose.ui.graphics.GraphicsLayerScope
