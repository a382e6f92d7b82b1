// Stands in for Tink's deterministic-AEAD registration pieces (tink-android) as the inlined
// DeterministicAeadConfig.register() in EncryptedPrefsProvider names them: loaded touches the served
// config class, DeterministicAeadWrapper.instance and AesSivKeyManager(...) describe what
// tink.Registry registers through the served register() calls.
package daead

import com.google.crypto.tink.internal.q_2

object DeterministicAeadConfig {
    val loaded: Any get() = com.google.crypto.tink.daead.DeterministicAeadConfig.LATEST
}

class DeterministicAeadWrapper private constructor() {
    companion object {
        @JvmField
        val instance = DeterministicAeadWrapper()
    }
}

class DaeadPrimitiveFactory(kind: Int, primitiveClass: Class<*>) : q_2(primitiveClass)

class AesSivKeyManager(keyClass: Class<*>, factories: Array<q_2>, kind: Int)
