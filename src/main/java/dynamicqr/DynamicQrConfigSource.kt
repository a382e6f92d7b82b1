package dynamicqr

/** The remote source of dynamic QR configurations under the name DynamicQrModule binds it by. */
typealias DynamicQrConfigSource = app.dynamicqr.service.DynamicQrConfigService
