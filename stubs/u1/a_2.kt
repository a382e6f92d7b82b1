// Stands in for the shortened name of the holder of the cached Icons.Filled.ArrowBack vector
// (material-icons-core 1.7.6, _arrowBack).
package u1

import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField
    var a: ImageVector? = null
}
