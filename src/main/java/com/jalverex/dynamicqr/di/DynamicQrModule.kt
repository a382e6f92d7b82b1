/*
 * Registers the Koin bindings for the dynamic QR feature: a decoder, an experiment checker, a
 * configuration loader, a decoder service, a config repository, a remote source, the Retrofit API
 * and two snapshot caches. Each factory function resolves its dependencies from the scope when the
 * binding is first requested, so the order of declaration does not matter. The repository is built
 * from the remote source binding plus the memory and local caches, which are picked out by their
 * qualifiers.
 */
package com.jalverex.dynamicqr.di

import com.jalverex.dynamicqr.data.service.DynamicQrConfigApi
import com.jalverex.dynamicqrsdk.DynamicQrDecoder
import com.jalverex.dynamicqrsdk.DynamicQrDecoderBuilder
import com.jalverex.network.di.AccessControlRetrofitQualifier
import com.jalverex.preferences.di.DefaultPreferencesQualifier

import kotlin.time.Duration.Companion.hours

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

import repository.DynamicQrConfigRepository
import app.dynamicqr2.DynamicQrConfigurationLoaderUseCase
import app.dynamicqr2.DynamicQrDecoderService
import app.dynamicqr2.DynamicQrExperimentChecker
import app.dynamicqr3.FeverDynamicQrLogger as DynamicQrLoggerAdapter
import app.cache.store.InMemorySnapshotCache
import app.cache.store.PreferencesSnapshotCache
import app.cache.store.QrCacheStorage
import logging.AppLogger
import app.prefs2.ConfigKey

import retrofit2.Retrofit

import cache.DynamicQrConfigCache

import dynamicqr.DynamicQrConfigSource
import source.RemoteDynamicQrConfigSource

/**
 * Because createdAtStart is false, no single is built when Koin starts. Each single is built on
 * first request and then reused, while the source binding is created anew on every request.
 */
val DynamicQrModule: Module =
    module(createdAtStart = false) {
        single { createDynamicQrDecoder(this, it) }
        single { createDynamicQrSettings(this, it) }

        single { createQrRepository(this, it) }

        single { createQrScanner(this, it) }
        single { createConfigCache(this, it) }

        // A fresh remote source is created for each injection. It is also registered under the
        // DynamicQrConfigSource interface so createConfigCache can resolve it by that type.
        factory { RemoteDynamicQrConfigSource(get(), get()) } bind DynamicQrConfigSource::class

        single { createDynamicQrConfigApi(this, it) }

        // Both caches are singles of the same QrCacheStorage type, so they need distinct
        // qualifiers; without them Koin could not tell which cache a get call wants.
        single(CacheLevelQualifiers.MEMORY) { createMemoryCache(this, it) }
        single(CacheLevelQualifiers.LOCAL) { createLocalCache(this, it) }
    }

private fun createQrRepository(
    scope: Scope,
    parameters: ParametersHolder,
): DynamicQrConfigurationLoaderUseCase =
    DynamicQrConfigurationLoaderUseCase(
        dynamicQrConfigRepository = scope.get(),
        feverPreferences = scope.get(qualifier = DefaultPreferencesQualifier),
        logger = scope.get(),
    )

private fun createMemoryCache(
    scope: Scope,
    parameters: ParametersHolder,
): QrCacheStorage = InMemorySnapshotCache()

/**
 * Creates the API from the Retrofit instance bound with the access-control qualifier, so the
 * relative endpoint path is resolved against that instance's base URL.
 */
private fun createDynamicQrConfigApi(
    scope: Scope,
    parameters: ParametersHolder,
): DynamicQrConfigApi =
    scope
        .get<Retrofit>(qualifier = AccessControlRetrofitQualifier)
        .create(DynamicQrConfigApi::class.java)

private fun createQrScanner(
    scope: Scope,
    parameters: ParametersHolder,
): DynamicQrDecoderService =
    DynamicQrDecoderService(
        decoder = scope.get(),
        configurationLoader = scope.get(),
        logger = scope.get(),
        trackingService = scope.get(),
    )

/**
 * Cached config gets a one-hour lifetime. Both cache arguments must name their qualifiers, since
 * no unqualified QrCacheStorage is bound and a plain get would fail to resolve.
 */
private fun createConfigCache(
    scope: Scope,
    parameters: ParametersHolder,
): DynamicQrConfigCache = DynamicQrConfigRepository(
    configService = scope.get<DynamicQrConfigSource>(),
    memoryCache = scope.get<QrCacheStorage>(qualifier = CacheLevelQualifiers.MEMORY),
    localCache = scope.get<QrCacheStorage>(qualifier = CacheLevelQualifiers.LOCAL),
    cacheTtl = 1.hours,
    logger = scope.get(),
)

private fun createDynamicQrDecoder(
    scope: Scope,
    parameters: ParametersHolder,
): DynamicQrDecoder {
    // The app logger is wrapped in an adapter so the decoder builder receives logging through its
    // own logger type.
    val logger = scope.get<AppLogger>()

    return DynamicQrDecoderBuilder()
        .setLogger(DynamicQrLoggerAdapter(logger))
        .build()
}

private fun createDynamicQrSettings(
    scope: Scope,
    parameters: ParametersHolder,
) = DynamicQrExperimentChecker(
    experimentManager = scope.get(),
    feverPreferences = scope.get(qualifier = DefaultPreferencesQualifier),
)

/**
 * Stores snapshots in the default preferences, with keys based on the dynamic QR prefix so they
 * stay separate from other entries there.
 */
private fun createLocalCache(
    scope: Scope,
    parameters: ParametersHolder,
): QrCacheStorage =
    PreferencesSnapshotCache(
        feverPreferences = scope.get(qualifier = DefaultPreferencesQualifier),
        keyPrefix = ConfigKey.DYNAMIC_QR_KEY_PREFIX,
    )
