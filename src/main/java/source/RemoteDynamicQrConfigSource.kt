package source

/** The remote dynamic QR configuration source: dynamicqr.DynamicQrConfigRepository (API + error mapper). */
typealias RemoteDynamicQrConfigSource = dynamicqr.DynamicQrConfigRepository
