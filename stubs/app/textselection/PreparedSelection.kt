// Stands in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection (compose foundation,
// internal), shortened to app.textselection.PreparedSelection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textselection

internal typealias PreparedSelection = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
