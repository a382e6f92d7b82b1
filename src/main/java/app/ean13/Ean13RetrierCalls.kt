package app.ean13

import com.jalverex.network.model.Result

/** The EAN-13 retry (validateWithRetry) as its callers name it, keeping the result's type. */
object Ean13Retrier {

    class TypedResult<T>(val result: Result<T>, val effectiveCode: String)

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> validateWithRetry(code: String, validate: suspend (String, Boolean) -> Result<T>): TypedResult<T> {
        val retried = app.ean13.validateWithRetry(code) { c, isRetry -> validate(c, isRetry) as Result<Any> }
        return TypedResult(retried.result as Result<T>, retried.effectiveCode)
    }
}
