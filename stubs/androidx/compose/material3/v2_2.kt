// Stands in for material3 1.3.1's RadioButtonKt, shortened to androidx.compose.material3.v2_2:
// c = RadioStrokeWidth as a raw Dp value (private to the library, read by reflection).
package androidx.compose.material3

object v2_2 {
    @JvmField
    val c: Float = Class.forName("androidx.compose.material3.RadioButtonKt")
        .getDeclaredField("RadioStrokeWidth").apply { isAccessible = true }.getFloat(null)
}
