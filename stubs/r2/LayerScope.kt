// Stands in for androidx.compose.ui.graphics.GraphicsLayerScope (ui-graphics 1.7.6) under the
// readable name r2.LayerScope.
package r2

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
