/*
 * Hosts the Compose content and hands incoming intents to MainViewModel. onCreate first binds this
 * activity into the navigator. It then sets up the NFC adapter, the pending intent used for tag
 * dispatch and a receiver for adapter state changes, and records whether NFC is enabled. Only
 * after that does it set the content. Intents that arrive at launch or through onNewIntent go to
 * viewModel.handleIntent, and onDestroy undoes the NFC dispatch and the receiver registration.
 */
package com.jalverex.feverpartners.v2.ui.activities

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.login.NfcTagReader
import app.navigation.ActivityNavigation
import app.navigation.ActivityNavigator
import com.google.accompanist.insets.ProvideWindowInsets
import navigation.ComposeNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivityV2 : ComponentActivity() {

    val viewModel: MainViewModel by viewModel()

    private val activityNavigation: ActivityNavigation by inject()

    private val composeNavigator: ComposeNavigator by inject()

    /** The navigator as a lazy value, for the main content that hands it the nav controller. */
    val navigationHandlerDelegate: Lazy<ComposeNavigator> = inject()

    private val nfcManager: NfcTagReader by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, so a recreated activity does not handle its launch intent
        // again, which could otherwise rerun an SSO login.
        if (savedInstanceState == null) {
            viewModel.handleIntent(intent)
        }

        (activityNavigation as ActivityNavigator).activity = this

        val nfcCallback = nfcManager.readerCallback

        // Initialize NFC functionality
        nfcManager.adapter = NfcAdapter.getDefaultAdapter(this@MainActivityV2)
        // From here on this local shadows the activity's own intent. SINGLE_TOP lets a dispatched
        // tag reach onNewIntent of this instance rather than start a new activity.
        val intent = Intent(this, MainActivityV2::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_MUTABLE lets the system fill in the tag extras when it sends this intent.
        nfcManager.pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The receiver sits on the application context and can outlive an earlier instance.
        // Unregistering first avoids a double registration, and the IllegalArgumentException for a
        // receiver that was never registered is ignored.
        try {
            applicationContext.unregisterReceiver(nfcCallback)
        } catch (e: IllegalArgumentException) {
            // Ignore
        }
        applicationContext.registerReceiver(nfcCallback, IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED))

        // This is false when the device has no NFC adapter.
        nfcManager.state.value = nfcManager.adapter?.isEnabled ?: false

        setContent {
            ProvideWindowInsets(
                consumeWindowInsets = true,
                windowInsetsAnimationsEnabled = true,
            ) {
                EntryPoint()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown continues even if the adapter call or the unregister call throws.
        try {
            nfcManager.adapter?.disableForegroundDispatch(this)
        } catch (e: IllegalStateException) {
            // Ignore
        }
        try {
            applicationContext.unregisterReceiver(nfcManager.readerCallback)
        } catch (e: IllegalArgumentException) {
            // Ignore
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleIntent(intent)
    }
}
