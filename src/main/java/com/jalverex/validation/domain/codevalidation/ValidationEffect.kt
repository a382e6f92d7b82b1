/*
 * Effects that the validation flow emits to start or cancel a request, each keyed by requestKey.
 */
package com.jalverex.validation.domain.codevalidation

import architecture.Effect

internal sealed interface ValidationEffect : Effect {

    data class StartRequest(
        val requestKey: String,
        val code: String,
        val isQuery: Boolean
    ) : ValidationEffect

    /**
     * Holds only requestKey, so a cancel names a request by its key and nothing else.
     */
    data class CancelRequest(
        val requestKey: String,
    ) : ValidationEffect
}
