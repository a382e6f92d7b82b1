// Shortened name of Datadog's RumResourceAttributesProvider (dd-sdk-android-okhttp, not served):
// extra attributes of a RUM network resource.
package rum

import okhttp3.Request
import okhttp3.Response

interface AttributesProvider {
    fun createAttributes(request: Request, response: Response?): Map<String, Any?>
}
