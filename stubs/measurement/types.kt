// Stands in for ui 1.7.6 layout types under the readable names decompiled code gives them:
// MeasureScope, Measurable.
package measurement

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

typealias Measurable = androidx.compose.ui.layout.Measurable
