// Stands in for androidx.compose.ui.graphics.SolidColor (ui-graphics 1.7.6) under the readable name
// r2.SolidBrush: SolidBrush(color).
package r2

typealias SolidBrush = androidx.compose.ui.graphics.SolidColor
