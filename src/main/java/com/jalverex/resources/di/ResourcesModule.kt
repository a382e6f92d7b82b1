/*
 * Registers one shared StringResolver in Koin, built from the Android Context.
 */
package com.jalverex.resources.di

import android.content.Context
import org.koin.dsl.module
import resources.StringResolver

val ResourcesModule = module {
    single { StringResolver(get<Context>()) }
}
