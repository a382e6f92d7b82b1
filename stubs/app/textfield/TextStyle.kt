// Stands in for androidx.compose.ui.text.TextStyle (ui-text 1.7.6) under a readable name decompiled
// code gives it.
package app.textfield

typealias TextStyle = androidx.compose.ui.text.TextStyle
