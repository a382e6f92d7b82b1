/*
 * Koin module for shared JSON parsing and device helpers. MoshiParser receives the single Moshi
 * built below and can also be requested as JsonParser2. Koin builds singles lazily, so the Moshi
 * single being declared after it still resolves.
 */
package com.jalverex.shared_io.di

import adapters.NullSafeAdapterFactory
import app.callbacks.CallbackHandler
import app.callbacks.DeviceUtils
import com.jalverex.shared_io.parser.adapter.UUIDAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import json.JsonParser2
import json.MoshiParser
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val SharedIOModule = module {
    single {
        val moshi = get<Moshi>()
        MoshiParser(moshi)
    } bind JsonParser2::class

    // Moshi tries adapters in the order they are added, so the reflective KotlinJsonAdapterFactory
    // stays last as the general fallback.
    single<Moshi> {
        Moshi.Builder()
            .add(UUIDAdapter())
            .add(NullSafeAdapterFactory())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    single { CallbackHandler() }

    single { DeviceUtils(androidContext()) }
}
