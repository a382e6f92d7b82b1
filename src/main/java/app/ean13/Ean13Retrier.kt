/*
 * Validates a code once, and only when that attempt fails with InvalidCodeError retries with the
 * zero-prefixed candidate from ean8To13, returning whichever result and code were finally used.
 */
package app.ean13

import com.jalverex.network.model.Result
import com.jalverex.validation.domain.error.InvalidCodeError
import tp.k0_2

suspend fun validateWithRetry(
    code: String,
    validate: suspend (String, Boolean) -> Result<Any>
): Ean13RetryResult {
    val first = validate(code, false)
    // Success or any other error ends here with the original code.
    if (!(first is Result.Error && first.error is InvalidCodeError)) {
        return Ean13RetryResult(first, code)
    }
    val candidate = ean8To13(code)
    if (candidate == null) {
        return Ean13RetryResult(first, code)
    }
    return Ean13RetryResult(validate(candidate, true), candidate)
}

// Prefixes a 12-digit code with "0" when its last digit matches the computed check digit; otherwise null.
fun ean8To13(code: String): String? {
    if (code.length != 12 || !code.all { it.isDigit() }) return null
    val digits = code.map { it.digitToInt() }
    val check = k0_2.A(digits).mapIndexed { i, d -> if (i % 2 == 0) 3 * d else d }
        .sum().let { (10 - (it % 10)) % 10 }
    return if (check == digits.last()) "0$code" else null
}
