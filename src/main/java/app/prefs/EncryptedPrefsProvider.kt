/*
 * Builds an encrypted SharedPreferences instance in three stages. First it validates a fixed
 * AES-256-GCM key spec and creates the matching Android Keystore master key if that alias is
 * absent. Next it registers Tink's deterministic AEAD and AEAD support. Last it loads two keysets
 * stored in one preference file, both wrapped by that master key: an AES-SIV keyset, which is
 * deterministic so equal inputs give equal ciphertexts, and an AES-GCM keyset. Their primitives
 * are passed to EncryptedSharedPreferences along with the private backing file.
 */
package app.prefs

import aead.AeadConfig
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import app.logging2.Logger2
import com.google.crypto.tink.internal.q_2
import crypto.EncryptedSharedPreferences
import crypto.MasterKeyBuilder
import crypto.MasterKeys
import daead.AesSivKeyManager
import daead.DaeadPrimitiveFactory
import daead.DeterministicAeadConfig
import daead.DeterministicAeadWrapper
import fips.FipsUtil
import keystore.AndroidKeysetManagerBuilder
import proto.AesSivKey
import tink.Aead
import tink.DeterministicAead
import tink.KeyTemplates
import tink.Registry
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator

class EncryptedPrefsProvider(val context: Context, val feverLogger: Logger2) {

    /**
     * Each call repeats the registration and keyset loading, but a master key is generated only
     * when its alias is missing from the keystore.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun openPreferences(): EncryptedSharedPreferences {
        val masterKeyBuilder = MasterKeyBuilder(context, "_androidx_security_master_key_")
        // The spec is assigned only further down, so this check passes unless the builder starts
        // out with a spec already set.
        if (masterKeyBuilder.keyGenParameterSpec != null) {
            throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
        }
        // Purposes 3 = PURPOSE_ENCRYPT | PURPOSE_DECRYPT
        val spec = KeyGenParameterSpec.Builder(masterKeyBuilder.keyAlias, 3)
            .setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding")
            .setKeySize(256)
            .build()
        masterKeyBuilder.keyGenParameterSpec = spec
        if (spec == null) {
            throw NullPointerException("KeyGenParameterSpec was null after build() check")
        }
        // The checks from here on verify the built spec against the fixed scheme. It must use a
        // 256-bit key, GCM as the only block mode, encrypt plus decrypt as purposes, and no
        // padding.
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got " + Arrays.toString(spec.blockModes),
            )
        }
        if (spec.purposes != 3) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes,
            )
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings),
            )
        }
        // An authentication-bound key needs a validity window of at least one second. A duration
        // of 0 or less means per-use authentication, which is rejected.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)",
            )
        }
        // Holding the shared lock makes the check-then-generate step atomic for callers that take
        // the same lock, so they cannot both generate a key under one alias.
        synchronized(MasterKeys.keyGenLock) {
            val keystoreAlias = spec.keystoreAlias
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // AndroidKeyStore must be loaded before it can be queried, and it takes no input
            // stream or password.
            keyStore.load(null)
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val keystoreAlias = spec.keystoreAlias

        // Makes sure the deterministic AEAD config class is initialized
        DeterministicAeadConfig.loaded
        // The wrapper is registered before the key manager so that keysets of this type can be
        // turned into a single primitive.
        Registry.registerPrimitiveWrapper(DeterministicAeadWrapper.instance)
        // In FIPS-only mode no AES-SIV key manager is registered here.
        if (!FipsUtil.useOnlyFips()) {
            val factories = arrayOf<q_2>(DaeadPrimitiveFactory(0, DeterministicAead::class.java))
            Registry.registerKeyManager(AesSivKeyManager(AesSivKey::class.java, factories, 0), true)
        }
        // Registers the AEAD support that the AES256_GCM value keyset relies on.
        AeadConfig.register()

        val applicationContext = context.applicationContext
        // Both keysets and the encrypted entries live in this one preference file, and the keysets
        // are told apart by their keyset names.
        val fileName = "app_encrypted_shared_preferences"

        val prefKeyManagerBuilder = AndroidKeysetManagerBuilder()
        prefKeyManagerBuilder.keyTemplate = KeyTemplates.get("AES256_SIV")
        // This check runs before the context is stored on either builder.
        if (applicationContext == null) {
            throw IllegalArgumentException("need an Android context")
        }
        prefKeyManagerBuilder.context = applicationContext
        prefKeyManagerBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__"
        prefKeyManagerBuilder.prefFileName = fileName
        // The keyset is wrapped by the master key created above, which the URI references by its
        // keystore alias.
        prefKeyManagerBuilder.withMasterKeyUri("android-keystore://$keystoreAlias")
        val keysetManagerPref = prefKeyManagerBuilder.build()
        // Synchronizing on the manager serializes this read with any other code that locks the
        // same instance.
        val prefKeysetHandle = synchronized(keysetManagerPref) {
            keysetManagerPref.keysetManager.getKeysetHandle()
        }

        val valueKeyManagerBuilder = AndroidKeysetManagerBuilder()
        valueKeyManagerBuilder.keyTemplate = KeyTemplates.get("AES256_GCM")
        valueKeyManagerBuilder.context = applicationContext
        valueKeyManagerBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__"
        valueKeyManagerBuilder.prefFileName = fileName
        valueKeyManagerBuilder.withMasterKeyUri("android-keystore://$keystoreAlias")
        val keysetManagerValue = valueKeyManagerBuilder.build()
        val valueKeysetHandle = synchronized(keysetManagerValue) {
            keysetManagerValue.keysetManager.getKeysetHandle()
        }

        // The AES-SIV keyset supplies the deterministic primitive and the AES-GCM keyset supplies
        // the ordinary AEAD primitive.
        val prefKeyPrimitive = prefKeysetHandle.getPrimitive(DeterministicAead::class.java)
        val valuePrimitivePrimitive = valueKeysetHandle.getPrimitive(Aead::class.java)
        // Argument order matters here: the AEAD value primitive comes before the deterministic
        // primitive.
        return EncryptedSharedPreferences(
            fileName,
            applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE),
            valuePrimitivePrimitive,
            prefKeyPrimitive,
        )
    }

    companion object
}
