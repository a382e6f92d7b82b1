// Stands in for the shortened name of androidx.compose.material3.ModalBottomSheetKt (material3 1.3.1):
// d/e = calculatePredictiveBackScaleX/Y (private there, so reached by reflection).
package androidx.compose.material3

import androidx.compose.ui.graphics.GraphicsLayerScope

object d2_2 {
    private val sheet = Class.forName("androidx.compose.material3.ModalBottomSheetKt")

    private fun scale(name: String, scope: GraphicsLayerScope, progress: Float): Float =
        sheet.getDeclaredMethod(name, GraphicsLayerScope::class.java, Float::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, scope, progress) as Float

    @JvmStatic
    fun d(scope: GraphicsLayerScope, progress: Float): Float = scale("calculatePredictiveBackScaleX", scope, progress)

    @JvmStatic
    fun e(scope: GraphicsLayerScope, progress: Float): Float = scale("calculatePredictiveBackScaleY", scope, progress)
}
