// Stands in for androidx.compose.ui.text.input.CommitTextCommand (compose ui-text), shortened to
// app.textedit.CommitTextCommand.
package app.textedit

typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand
