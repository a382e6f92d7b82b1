// Stands in for com.google.crypto.tink.aead.AeadConfig (tink-android), renamed aead.AeadConfig.
package aead

typealias AeadConfig = com.google.crypto.tink.aead.AeadConfig
