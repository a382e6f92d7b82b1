// Stands in for the shortened name of the holder of the cached Icons.Rounded.MoreVert vector
// (material-icons-core 1.7.6, _moreVert).
package w1

import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmField
    var a: ImageVector? = null
}
