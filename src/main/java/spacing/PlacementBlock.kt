package spacing

import androidx.compose.ui.layout.Placeable

/**
 * Placement block of the inset measure policies in ActionButtonContent: the child was measured
 * larger by twice the keyline, so it is placed back by one keyline, horizontally (direction 1) or
 * vertically (direction 0).
 */
class PlacementBlock(
    private val keyline: Int,
    private val direction: Int,
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            if (direction == 1) {
                placeable.place(-keyline, 0)
            } else {
                placeable.place(0, -keyline)
            }
        }
    }
}
