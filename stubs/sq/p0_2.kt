// Stands in for the shortened name of kotlinx.coroutines.flow.SharingCommand (kotlinx-coroutines-core),
// read only by Kotlin files.
package sq

typealias p0_2 = kotlinx.coroutines.flow.SharingCommand
