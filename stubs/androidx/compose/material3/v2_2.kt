// Stands in for the shortened name of androidx.compose.material3.RadioButtonKt (material3 1.3.1):
// c = RadioStrokeWidth (private there, 2.dp) as a raw Dp value.
package androidx.compose.material3

object v2_2 {
    const val c: Float = 2f
}
