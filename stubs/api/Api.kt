// Stand-in for the Optimizely Android SDK's API client (com.optimizely.ab:android-sdk, not served),
// under its shortened name: ExperimentKoinModule builds one and hands it to the client holder.
// Nothing is fetched from the network.
package api

class Api
