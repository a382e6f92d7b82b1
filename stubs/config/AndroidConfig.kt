// Shortened name of the Optimizely SDK's OptlyStorage (com.optimizely.ab:android-sdk, not served)
// as ODPSegmentService names it; the same stand-in as storage.KeyValueStorage.
package config

typealias AndroidConfig = storage.KeyValueStorage
