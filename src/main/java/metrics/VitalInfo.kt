/*
 * Holds sample statistics; empty starts min at MAX_VALUE and max at -MAX_VALUE, with zero samples.
 */
package metrics

data class VitalInfo(
    val sampleCount: Int,
    val minValue: Double,
    val maxValue: Double,
    val meanValue: Double
) {
    companion object {
        val empty = VitalInfo(sampleCount = 0, minValue = Double.MAX_VALUE, maxValue = -Double.MAX_VALUE , meanValue = 0.0)
    }
}
