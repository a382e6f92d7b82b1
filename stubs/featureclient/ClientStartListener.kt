// Stand-in for the Optimizely SDK's OptimizelyStartListener (com.optimizely.ab:android-sdk, not
// served), under its shortened name: told when the client is ready.
package featureclient

fun interface ClientStartListener {
    fun onStart(client: OptimizelyHolder)
}
