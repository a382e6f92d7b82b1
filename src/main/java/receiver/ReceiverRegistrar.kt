/*
 * Registers this receiver with the context and marks it attached, returning whatever intent
 * registerReceiver returns (a matching sticky broadcast, or null). On O and later it registers
 * with RECEIVER_NOT_EXPORTED, and below O it uses the flagless call.
 */
package receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Broadcast receiver that records whether it has been registered.
 */
internal abstract class ReceiverRegistrar : BroadcastReceiver() {

    /**
     * Set only after registration succeeds, and this class never resets it.
     */
    val attached = AtomicBoolean(false)

    @SuppressLint("WrongConstant")
    fun register(context: Context, filter: IntentFilter): Intent? {
        val attachedIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
            }
            else -> {
                context.registerReceiver(this, filter)
            }
        }
        // If registerReceiver throws, this line is skipped and attached stays false.
        attached.set(true)
        return attachedIntent
    }

    companion object
}
