package com.jalverex.validation.domain.codevalidation

/** An event that belongs to a request: it carries the key of that request. */
internal interface RequestEvent {
    val requestKey: String
}
