// Shortened name of com.datadog.android.Datadog (dd-sdk-android-core, not served): a(name) =
// getInstance(instanceName), one in-memory SdkCore stand-in per name.
package x8

import com.datadog.android.api.SdkCore
import java.util.concurrent.ConcurrentHashMap

object b_2 {
    private val instances = ConcurrentHashMap<String, SdkCore>()

    @JvmStatic
    fun a(instanceName: String): SdkCore = instances.getOrPut(instanceName) { SdkCore(instanceName) }
}
