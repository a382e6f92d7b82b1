package adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Makes every adapter read a JSON null as null (and write null as null) instead of failing.
 */
class NullSafeAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*> =
        moshi.nextAdapter<Any>(this, type, annotations).nullSafe()
}
