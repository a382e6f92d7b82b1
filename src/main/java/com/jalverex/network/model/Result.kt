package com.jalverex.network.model

import com.jalverex.network.errors.FeverError

/**
 * Outcome of an API call or a use case: the data on success, or the [FeverError] that stopped it.
 * The helpers that work on it are in ResultKt.kt.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>() {
        /** Same as [data]. */
        val value: T get() = data
    }

    data class Error<out T>(val error: FeverError) : Result<T>()
}
