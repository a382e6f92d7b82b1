package com.jalverex.network.errors

import java.io.IOException

/**
 * Thrown when an app update is required.
 */
object UpdateRequiredException : IOException()
