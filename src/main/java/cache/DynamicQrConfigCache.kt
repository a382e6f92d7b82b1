package cache

/** The cached dynamic QR configurations under the name DynamicQrModule serves them by. */
typealias DynamicQrConfigCache = app.dynamicqr.domain.DynamicQrConfigCache
