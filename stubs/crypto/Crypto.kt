// Stands in for androidx.security.crypto (security-crypto) under the names EncryptedPrefsProvider
// uses: MasterKeyBuilder holds the master key alias and its key spec, MasterKeys.keyGenLock guards
// key generation, EncryptedSharedPreferences is the served class built from the file name, the plain
// preferences and the two primitives.
package crypto

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead

class MasterKeyBuilder(val context: Context, val keyAlias: String) {
    var keyGenParameterSpec: KeyGenParameterSpec? = null
}

object MasterKeys {
    val keyGenLock = Any()
}

class EncryptedSharedPreferences(
    fileName: String,
    sharedPreferences: SharedPreferences,
    aead: Aead,
    deterministicAead: DeterministicAead,
) : SharedPreferences by served(fileName, sharedPreferences, aead, deterministicAead)

private fun served(
    fileName: String,
    sharedPreferences: SharedPreferences,
    aead: Aead,
    deterministicAead: DeterministicAead,
): SharedPreferences =
    androidx.security.crypto.EncryptedSharedPreferences::class.java
        .getDeclaredConstructor(
            String::class.java,
            String::class.java,
            SharedPreferences::class.java,
            Aead::class.java,
            DeterministicAead::class.java,
        )
        .apply { isAccessible = true }
        .newInstance(fileName, "", sharedPreferences, aead, deterministicAead)
