package buttons

/**
 * Colours of an outlined button, as packed Compose colour longs (the form the lowered button code
 * reads): its border, its label when selected (accent), its label otherwise (content and label),
 * and its label when disabled.
 */
class ButtonColors(
    val outline: Long,
    val accent: Long,
    val content: Long,
    val label: Long,
    val disabled: Long,
)
