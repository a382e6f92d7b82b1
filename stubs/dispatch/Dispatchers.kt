// Stands in for kotlinx.coroutines.Dispatchers.Main (kotlinx-coroutines-core) under the renamed
// holders the start code reads: DispatcherHolder.main, MainDispatcherHolder.dispatcher.
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object DispatcherHolder {
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}

object MainDispatcherHolder {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}
