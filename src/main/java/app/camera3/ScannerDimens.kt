package app.camera3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the camera scanner's overlay: the oval cut-out is inset by [frameInset] from the shorter
 * side of the preview.
 */
object ScannerDimens {
    val frameInset: Dp = 40.dp
}
