// Stand-in for the Optimizely SDK's DatafileConfig (com.optimizely.ab:android-sdk, not served),
// under its shortened name: the project id / SDK key of the datafile. resolveKey() and cacheKey()
// give the SDK key (or the project id without one); url is where the real SDK would download the
// datafile (the stand-in reads the datafile shipped with the app instead).
package sdkconfig

class SdkConfig(
    private val projectId: String?,
    private val sdkKey: String?,
) {
    fun resolveKey(): String = sdkKey ?: projectId.orEmpty()

    fun cacheKey(): String = resolveKey()

    val url: String
        get() = "https://cdn.optimizely.com/datafiles/${resolveKey()}.json"
}
