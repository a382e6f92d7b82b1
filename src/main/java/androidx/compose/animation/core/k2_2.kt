package androidx.compose.animation.core

import com.jalverex.network.model.Result
import kotlin.coroutines.Continuation

/**
 * R8-merged suspend lambda whose body is chosen by [kind], with [first] and [second] as captured values.
 * Kind 25 (item details, built by MultiCaseSuspendLambda kind 7 with its ItemDetailInteractor and
 * ItemRequest) is the success step of the cached item result: the cached details answer the request,
 * so the value comes back as a success.
 */
@Suppress("UNUSED_PARAMETER")
class k2_2(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = Result.Success(value)
}
