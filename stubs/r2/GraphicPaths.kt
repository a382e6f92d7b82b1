// Stands in for the Path factory of ui-graphics 1.7.6 (AndroidPath_androidKt.Path()) under the
// readable name r2.GraphicPaths: create() = Path().
package r2

import androidx.compose.ui.graphics.Path

object GraphicPaths {
    @JvmStatic
    fun create(): Path = Path()
}
