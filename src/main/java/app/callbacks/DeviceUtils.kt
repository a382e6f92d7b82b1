package app.callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Facts about this device. [deviceId] is the Android id; it goes with every request and is the
 * user id of the experiments.
 */
class DeviceUtils(context: Context) {
    @SuppressLint("HardwareIds")
    val deviceId: String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
