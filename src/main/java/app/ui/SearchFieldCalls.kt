package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * The search field's placeholder as lowered callers call it: Placeholder(text, singleLine,
 * modifier, composer, changed) draws the hint text, on one line (ellipsized) when singleLine is set.
 */
object SearchField {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Placeholder(text: String, singleLine: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        callComposable(composer) {
            Text(
                text = text,
                modifier = modifier ?: Modifier,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            )
        }
    }
}
