// Stands in for the shortened R8-merged suspend-lambda class tq.m_2 (kotlinx-coroutines-core / coil-base
// 2.7.0 blocks). Kind 2 (the one built here) is the coroutineScope block of RealImageLoader.execute: it
// runs the request on the image loader and returns its ImageResult.
package tq

import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNUSED_PARAMETER")
class m_2(
    private val a: Any?,
    private val b: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val request = a as ImageRequest
        val loader = b as ImageLoader
        return suspend { loader.execute(request) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
