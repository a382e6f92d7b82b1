/*
 * Keeps a growable vector of LogoutCoroutine items. dispatchAll passes each item to dispatchItem
 * together with a lambda that returns the given rect.
 */
package app.coroutines

import app.ui.dispatchItem
import collection.MutableVector
import geometry.Rect

class SuspendItemDispatcher : MainViewModel {

    val items = MutableVector(arrayOfNulls<LogoutCoroutine>(16), 0)

    suspend fun dispatchAll(upstream: Rect?) {
        val content = items.content
        // Only the first size slots are read, because the backing array starts with 16 null slots
        // and can hold unused trailing entries.
        val size = items.size
        for (index in 0 until size) {
            val item = content[index] as LogoutCoroutine
            val scope = { upstream }
            dispatchItem(item, scope)
        }
    }
}
