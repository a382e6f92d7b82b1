package spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The insets ActionButtonContent's measure blocks take back from a padded container: a child
 * measured wider (taller) by twice the inset and placed back by one inset spans the padding too.
 * The values are the ones its comments work through (16 horizontal, 8 vertical).
 */
object SpacingDefaults {
    val horizontalInset: Dp = 16.dp

    val verticalInset: Dp = 8.dp
}
