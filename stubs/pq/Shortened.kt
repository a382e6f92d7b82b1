// Stands in for kotlinx.coroutines types (kotlinx-coroutines-core) under shortened names read only by
// Kotlin files: b0_2 = CoroutineScope, i1_2 = Job.
package pq

typealias b0_2 = kotlinx.coroutines.CoroutineScope
typealias i1_2 = kotlinx.coroutines.Job
