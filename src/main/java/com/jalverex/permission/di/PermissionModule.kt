/*
 * Koin module registering one ActivityTracker singleton, which can also be resolved as
 * ValidationContextProvider; Koin resolves its constructor arguments.
 */
package com.jalverex.permission.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import validation.ValidationContextProvider
import app.tracking.ActivityTracker

val PermissionModule: Module = module {
    singleOf(::ActivityTracker) bind ValidationContextProvider::class
}
