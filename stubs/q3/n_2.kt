// Stands in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (ui 1.7.6), shortened to
// q3.n_2 (read only by Kotlin files; m = set is an extension in the caller's package).
package q3

typealias n_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
