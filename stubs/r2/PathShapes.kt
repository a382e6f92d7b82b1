// Stands in for Path.addOval of ui-graphics 1.7.6 under the readable name r2.PathShapes:
// addOval(path, rect) = path.addOval(rect).
package r2

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

object PathShapes {
    @JvmStatic
    fun addOval(path: Path, oval: Rect) {
        path.addOval(oval)
    }
}
