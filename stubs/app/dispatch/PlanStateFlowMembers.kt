// Stands in for the shortened kotlinx.coroutines member MutableStateFlow.i = compareAndSet, as the
// plan actions of this package call it.
package app.dispatch

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow: i(expect, update) = compareAndSet */
internal fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
