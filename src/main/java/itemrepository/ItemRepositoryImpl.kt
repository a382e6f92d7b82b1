package itemrepository

import com.jalverex.network.errors.FeverError
import com.jalverex.network.model.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Gives the items it holds by id; an id it does not hold is an error.
 */
class ItemRepositoryImpl(private val items: Map<String, Any>) {
    suspend fun getItem(itemId: String): Result<Any> =
        items[itemId]?.let { Result.Success(it) } ?: Result.Error(FeverError("No item $itemId"))

    /** [getItem] for callers that pass their own continuation. */
    @JvmName("getItemWith")
    fun getItem(itemId: String, continuation: Continuation<Any?>): Any? =
        suspend { getItem(itemId) }.startCoroutineUninterceptedOrReturn(continuation)
}
