package dynamicqr

/** The dynamic QR configuration cache under the name plan/DynamicQrPlanRepository uses. */
typealias DynamicQrConfigCache = app.dynamicqr.domain.DynamicQrConfigCache
