package td

/** The dynamic QR configuration cache under the name app/dynamicqr2/DynamicQrConfigurationLoaderUseCase uses. */
typealias DynamicQrConfigCache = app.dynamicqr.domain.DynamicQrConfigCache
