// Shortened name of Datadog's Sampler (com.datadog.android.core.sampling.Sampler, not served).
package fa

interface d_2 {
    fun getSampleRate(): Float

    fun sample(): Boolean
}
