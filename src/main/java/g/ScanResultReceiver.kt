package g

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.scanner2.ScanResultSource
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Receiver of the hardware scanner's result broadcast, registered by [source]; each broadcast
 * is passed on to [scanResults].
 */
internal class ScanResultReceiver(
    val source: ScanResultSource,
    val scanResults: MutableSharedFlow<Void?>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        scanResults.tryEmit(null)
    }
}
