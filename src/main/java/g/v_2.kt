package g

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import app.login.NfcTagReader

/**
 * Broadcast receivers sharing one class; kind picks the body. Kind 3 follows the NFC adapter of an
 * NfcTagReader: its state is true while the adapter is on.
 */
class v_2(private val owner: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            3 -> if (intent?.action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                val state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
                (owner as NfcTagReader).state.value = state == NfcAdapter.STATE_ON
            }
        }
    }
}
