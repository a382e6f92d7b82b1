package com.jalverex.validation.domain.codevalidation

/** Marker of an event that comes from the screen. */
internal interface ScreenEvent
