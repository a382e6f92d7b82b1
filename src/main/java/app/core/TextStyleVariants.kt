package app.core

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The style in bold, for text that stands out from its group (a caption or headline). */
val TextStyle.emphasized: TextStyle
    get() = copy(fontWeight = FontWeight.Bold)

/** The style in regular weight. */
val TextStyle.regular: TextStyle
    get() = copy(fontWeight = FontWeight.Normal)
