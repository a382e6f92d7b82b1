// Stands in for com.google.crypto.tink.integration.android.AndroidKeysetManager.Builder (tink-android)
// as EncryptedPrefsProvider fills it (keyTemplate, context, keysetName, prefFileName, master key URI);
// build() hands the settings on to the served builder and holds the served manager as keysetManager.
package keystore

import android.content.Context
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.integration.android.AndroidKeysetManager

class AndroidKeysetManagerBuilder {
    var keyTemplate: KeyTemplate? = null
    var context: Context? = null
    var keysetName: String? = null
    var prefFileName: String? = null
    private var masterKeyUri: String? = null

    fun withMasterKeyUri(uri: String): AndroidKeysetManagerBuilder {
        masterKeyUri = uri
        return this
    }

    fun build(): Built = Built(
        AndroidKeysetManager.Builder()
            .withKeyTemplate(keyTemplate!!)
            .withSharedPref(context!!, keysetName!!, prefFileName)
            .withMasterKeyUri(masterKeyUri!!)
            .build(),
    )

    class Built(val keysetManager: AndroidKeysetManager)
}
