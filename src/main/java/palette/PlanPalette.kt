package palette

import androidx.compose.ui.graphics.Color

/**
 * Colours of the scanner frame drawing: the dot drawn at the centre of the frame.
 */
object PlanPalette {
    val dotColor: Color = TicketColors.primary
}
