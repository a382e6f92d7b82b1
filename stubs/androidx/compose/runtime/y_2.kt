// Stands in for androidx.compose.runtime.CompositionImpl (compose runtime 1.7.6, internal), shortened
// to y_2, through the ControlledComposition it implements (read only by Kotlin files; B =
// recordWriteOf is an extension in the caller's package).
package androidx.compose.runtime

typealias y_2 = ControlledComposition
