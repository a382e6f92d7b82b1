package itemdetail

import com.jalverex.network.model.Result

/**
 * Works on the item details last loaded, which [cache] keeps.
 */
class ItemDetailInteractor(val cache: Cache) {
    /** Keeps the last item result. */
    class Cache(private val last: Result<Any?>) {
        fun lastResult(): Result<Any?> = last
    }
}
