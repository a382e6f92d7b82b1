// Stands in for the predictive-back scales of material3 1.3.1's ModalBottomSheetKt, shortened to
// androidx.compose.material3.d2_2: d = calculatePredictiveBackScaleX, e = calculatePredictiveBackScaleY
// (private to the library, called by reflection).
package androidx.compose.material3

import androidx.compose.ui.graphics.GraphicsLayerScope

object d2_2 {
    private fun scale(name: String, scope: GraphicsLayerScope, progress: Float): Float =
        Class.forName("androidx.compose.material3.ModalBottomSheetKt")
            .getDeclaredMethod(name, GraphicsLayerScope::class.java, Float::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, scope, progress) as Float

    @JvmStatic
    fun d(scope: GraphicsLayerScope, progress: Float): Float = scale("calculatePredictiveBackScaleX", scope, progress)

    @JvmStatic
    fun e(scope: GraphicsLayerScope, progress: Float): Float = scale("calculatePredictiveBackScaleY", scope, progress)
}
