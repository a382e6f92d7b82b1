/*
 * Holds the two Koin string qualifiers that tell the memory and local QR snapshot cache bindings
 * apart.
 */
package com.jalverex.dynamicqr.di

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

internal object CacheLevelQualifiers {
    val MEMORY: StringQualifier = named("cacheMemoryStorage")

    val LOCAL: StringQualifier = named("cacheLocalStorage")
}
