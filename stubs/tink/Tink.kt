// Stands in for Tink's top-level API (tink-android) under the names EncryptedPrefsProvider uses:
// Aead, DeterministicAead, KeyTemplates are the served types; Registry takes the older
// registration calls (registerPrimitiveWrapper, registerKeyManager with a key-manager description)
// and hands them on to the served registration of the deterministic AEAD wrapper and AES-SIV manager.
package tink

typealias Aead = com.google.crypto.tink.Aead
typealias DeterministicAead = com.google.crypto.tink.DeterministicAead
typealias KeyTemplates = com.google.crypto.tink.KeyTemplates

object Registry {
    fun registerPrimitiveWrapper(wrapper: daead.DeterministicAeadWrapper) {
        com.google.crypto.tink.daead.DeterministicAeadWrapper.register()
    }

    fun registerKeyManager(manager: daead.AesSivKeyManager, newKeyAllowed: Boolean) {
        com.google.crypto.tink.daead.AesSivKeyManager.register(newKeyAllowed)
    }
}
