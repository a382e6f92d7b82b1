package com.jalverex.network.model

import com.jalverex.network.errors.FeverError
import com.jalverex.network.errors.RestError

/**
 * If result is Success, it extracts the object and then maps the object using [onSuccess]
 */
suspend fun <T, R : Any> Result<T>.map(
    onError: (suspend (FeverError) -> FeverError?)? = null,
    onSuccess: suspend (T) -> R,
): Result<R> =
    when (this) {
        is Result.Success -> this.map(onSuccess)
        is Result.Error -> this.map(onError)
    }

/**
 * Exceptions thrown by transform propagate and are not turned into an Error.
 */
suspend fun <T, R> Result.Success<T>.map(transform: suspend (T) -> R) = Result.Success(data = transform(data))

/**
 * The error keeps its value but is rewrapped, because an Error<T> cannot be returned as an
 * Error<R>. If transform is null or returns null, the original error is kept.
 */
suspend fun <T, R> Result.Error<T>.map(transform: (suspend (FeverError) -> FeverError?)? = null) =
    Result.Error<R>(error = transform?.invoke(error) ?: error)

/**
 * If result is Success, it extracts the object and then transform it using [onSuccess]
 */
fun <T, R> Result<T>.transform(
    onError: ((FeverError) -> Result<R>?)? = null,
    onSuccess: (T) -> Result<R>,
): Result<R> =
    when (this) {
        is Result.Success -> onSuccess(this.data)
        is Result.Error -> onError?.invoke(error) ?: Result.Error(error = error)
    }

/**
 * If result is Success, it extracts the object and then transform it using [onSuccess]
 */
suspend fun <T, R> Result<T>.transformS(
    onError: (suspend (FeverError) -> Result<R>?)? = null,
    onSuccess: suspend (T) -> Result<R>,
): Result<R> =
    when (this) {
        is Result.Success -> onSuccess(this.data)
        is Result.Error -> onError?.invoke(error) ?: Result.Error(error = error)
    }

/**
 * If result is Success, it extracts the object and then intercept with [onSuccess]
 */
fun <T> Result<T>.intercept(onSuccess: (T) -> Unit): Result<T> =
    when (this) {
        is Result.Success -> {
            // onSuccess runs only for its side effect. The data is passed on unchanged in a new
            // Success.
            onSuccess(this.data)
            Result.Success(this.data)
        }
        is Result.Error -> Result.Error(this.error)
    }

/**
 * If result is Success, it extracts the object and then intercept with [onSuccess]
 */
suspend fun <T> Result<T>.interceptS(onSuccess: suspend (T) -> Unit): Result<T> =
    when (this) {
        is Result.Success -> {
            // This is the suspending form of intercept. onSuccess finishes before the Success is
            // rebuilt.
            onSuccess(this.data)
            Result.Success(this.data)
        }
        is Result.Error -> Result.Error(this.error)
    }

/**
 * If result is Success, it calls the method [onSuccess] with the object T
 * In other case, calls the method [onError] with the FeverError
 */
fun <T> Result<T>.fold(
    onError: ((FeverError) -> Unit)? = null,
    onSuccess: (T) -> Unit,
) {
    // If this is an Error and onError is null, nothing is called and the error is dropped.
    when (this) {
        is Result.Success -> onSuccess(this.data)
        is Result.Error -> onError?.invoke(this.error)
    }
}

/**
 * Suspending variant of [fold]: calls [onSuccess] with the object T,
 * or [onError] with the FeverError
 */
suspend fun <T> Result<T>.foldS(
    onError: (suspend (FeverError) -> Unit)? = null,
    onSuccess: suspend (T) -> Unit,
) {
    // As in fold, an Error with no onError is ignored.
    when (this) {
        is Result.Success -> onSuccess(this.data)
        is Result.Error -> onError?.invoke(this.error)
    }
}

/**
 * If result is Success, returns the object T
 * In other case, returns null
 */
fun <R, T : R> Result<T>.getOrNull(): R? =
    when (this) {
        is Result.Success -> this.data as R
        is Result.Error -> null
    }

/**
 * Extension method to force wrap any object into a Result.Success object
 */
fun <T> T.toResult(): Result.Success<T> = Result.Success(this)

/**
 * Extension method to force wrap any object into a Result.Error object
 */
fun <T> FeverError.toResult(): Result.Error<T> = Result.Error(this)

/**
 * Null data always gives an Error, even when the response has no error. The code and message then
 * fall back to their defaults.
 */
fun <T> WrappedResponse<out T?>.toResult(): Result<T> =
    data?.toResult() ?: Result.Error(
        RestError(
            code = error?.code ?: "",
            message = error?.message,
        )
    )
