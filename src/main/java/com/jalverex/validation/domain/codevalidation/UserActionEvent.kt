package com.jalverex.validation.domain.codevalidation

/** Marker of an event that is a user's action on a warning or result. */
internal interface UserActionEvent
