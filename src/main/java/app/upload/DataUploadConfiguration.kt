package app.upload

import app.scheduling.Frequency

data class DataUploadConfiguration(
    val frequency: Frequency,
    val maxBatchesPerUploadJob: Int
) {
    val baseIntervalMillis = frequency.intervalMillis
    /**
     * The bounds are multiples of the frequency's interval: a base of 1000 gives a minimum of 5000
     * and a maximum of 10000.
     */
    val maxIntervalMillis = baseIntervalMillis * 10
    val minIntervalMillis = baseIntervalMillis * 5

    companion object
}
