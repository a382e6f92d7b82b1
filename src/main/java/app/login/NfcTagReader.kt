/*
 * Turns NFC intents into tag ids and exposes them as events, along with a flag for whether NFC is
 * on. handleIntent reads the tag from intents that carry an NFC discovery action and emits its id
 * as uppercase hex.
 */
package app.login

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import g.v_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class NfcTagReader {

    /**
     * With no replay, an id emitted while nobody collects is lost. The one-slot buffer lets
     * tryEmit succeed while a collector is slow, but a second pending id is dropped.
     */
    private val _eventFlow = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 1)
    private val _stateFlow = MutableStateFlow(false)
    val eventFlow = _eventFlow.asSharedFlow()
    val stateFlow = _stateFlow.asStateFlow()
    var adapter: NfcAdapter? = null
    var pendingIntent: PendingIntent? = null
    val readerCallback = v_2(this, 3)

    /** Whether the NFC adapter is on: MainActivityV2 seeds it, readerCallback follows its changes. */
    val state: MutableStateFlow<Boolean> get() = _stateFlow

    companion object {
        fun isNfcIntent(intent: Intent): Boolean {
            return intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED
                    || intent.action == NfcAdapter.ACTION_TECH_DISCOVERED
                    || intent.action == NfcAdapter.ACTION_TAG_DISCOVERED
        }
    }

    fun handleIntent(intent: Intent) {
        if (isNfcIntent(intent)) {
            // API 33 added the typed getParcelableExtra, and older versions need the deprecated
            // form.
            val tag = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(NfcAdapter.EXTRA_TAG, Tag::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            }
            tag?.let {
                // Each byte becomes two uppercase hex digits, so the bytes 0x04 and 0xA1 give
                // "04A1".
                val nfcId = it.id.joinToString(separator = "", transform = { "%02X".format(it) })
                _eventFlow.tryEmit(nfcId)
            }
        }
    }
}
