// Stands in for the Size helpers of ui-geometry 1.7.6 under the readable name q2.SizeMath:
// minDimension(size) = Size.minDimension.
package q2

import androidx.compose.ui.geometry.Size

object SizeMath {
    @JvmStatic
    fun minDimension(size: Size): Float = size.minDimension
}
