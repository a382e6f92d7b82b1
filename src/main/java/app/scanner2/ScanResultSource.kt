/*
 * Listens for scanner result broadcasts and hands them to callers as a shared flow wrapped in a
 * handle. start builds the flow and a receiver that feeds it, stores the receiver, and registers
 * it on the context taken from the strategy. stop unregisters the stored receiver. The receiver
 * field is the only state shared by start and stop, so stop only acts after start.
 */
package app.scanner2

import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import g.ScanResultReceiver
import kotlinx.coroutines.flow.MutableSharedFlow
import app.window.ValidationBrandStrategy
import app.window.ValidationBrandStrategyImpl
import wg.ScanResultHandle
import wg.ScanSource
import xg.ValidationBrandProvider

internal class ScanResultSource(
    private val contextCompatWrapper: ValidationBrandStrategy,
    barcodeFormatter: ValidationBrandProvider
) : ScanSource<Void?, ScanResultHandle> {

    private var receiver: ScanResultReceiver? = null

    override fun start(input: Void?): ScanResultHandle {
        // With one extra buffer slot, an emit that does not suspend can succeed while a collector
        // is still busy. There is no replay, so results that arrive before anyone collects are not
        // kept.
        val scanResults = MutableSharedFlow<Void?>(
            extraBufferCapacity = 1
        )

        val newReceiver = ScanResultReceiver(
            this@ScanResultSource,
            scanResults
        )
        receiver = newReceiver

        // The cast expects the implementation class; any other strategy would throw
        // ClassCastException here and in stop.
        val ctx = (contextCompatWrapper as ValidationBrandStrategyImpl).context

        val filter = IntentFilter("com.imin.scanner.api.RESULT_ACTION")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_EXPORTED lets broadcasts sent by other apps reach this receiver.
            ContextCompat.registerReceiver(
                ctx,
                newReceiver,
                filter,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.registerReceiver(
                ctx,
                newReceiver,
                filter,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            // Below API level O the platform call without flags is used.
            @Suppress("DEPRECATION")
            ctx.registerReceiver(newReceiver, filter)
        }

        return ScanResultHandle(scanResults)
    }

    override fun stop() {
        receiver?.let {
            (contextCompatWrapper as ValidationBrandStrategyImpl).context.unregisterReceiver(it)
        }
        // Clearing the field makes a second stop call do nothing.
        receiver = null
    }

    companion object
}
