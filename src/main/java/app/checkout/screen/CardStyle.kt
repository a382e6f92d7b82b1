package app.checkout.screen

/**
 * Look of a validation card as the warning screen asks for it; WARNING is the warning colour.
 */
enum class CardStyle {
    WARNING,
}
