// Stands in for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core), shortened to pq.m0_2: b = IO.
package pq

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object m0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
