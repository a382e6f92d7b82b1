// Stands in for androidx.compose.ui.geometry.Rect (ui-geometry 1.7.6) under the readable name
// q2.Bounds: Bounds(left, top, right, bottom).
package q2

typealias Bounds = androidx.compose.ui.geometry.Rect
