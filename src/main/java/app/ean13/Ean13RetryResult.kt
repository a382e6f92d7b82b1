/*
 * Pairs a validation result with the code that produced it.
 */
package app.ean13

import com.jalverex.network.model.Result

data class Ean13RetryResult(
    val result: Result<Any>,
    val effectiveCode: String
)
