package repository

import app.cache.store.QrCacheStorage
import app.dynamicqr.service.DynamicQrConfigService
import app.logging.AppLogger
import kotlin.time.Duration

/**
 * Builds the two-level cached repository (app.dynamicqr.DynamicQrConfigRepository) with the
 * argument names DynamicQrModule passes.
 */
fun DynamicQrConfigRepository(
    configService: DynamicQrConfigService,
    memoryCache: QrCacheStorage,
    localCache: QrCacheStorage,
    cacheTtl: Duration,
    logger: AppLogger,
) = app.dynamicqr.DynamicQrConfigRepository(configService, memoryCache, localCache, cacheTtl, logger)
