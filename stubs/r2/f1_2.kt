// Stands in for androidx.compose.ui.graphics.GraphicsLayerScope (ui-graphics 1.7.6), shortened to
// r2.f1_2 (read only by Kotlin files; its one-letter members are extensions in the caller's package).
package r2

typealias f1_2 = androidx.compose.ui.graphics.GraphicsLayerScope
