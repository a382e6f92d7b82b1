// Stands in for kotlinx.coroutines.CoroutineScope (kotlinx-coroutines-core), renamed tasks.BookingEvent.
package tasks

typealias BookingEvent = kotlinx.coroutines.CoroutineScope
