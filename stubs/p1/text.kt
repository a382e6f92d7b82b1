// Stands in for shortened names of foundation 1.7.6 text input: i_2.a = BasicTextField(String ..)
// in its lowered argument list, x0_2 = KeyboardOptions, w0_2 = KeyboardActions.
package p1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import h2.loweredAs
import h2.loweredSlot

typealias x0_2 = KeyboardOptions

typealias w0_2 = KeyboardActions

object i_2 {
    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
     * interactionSource, cursorBrush, decorationBox); a minLines of 0 stands for the default 1.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, interactionSource: MutableInteractionSource?,
        cursorBrush: Brush, decorationBox: Any?, composer: Composer, changed: Int, changed1: Int
    ) {
        callComposable(composer) {
            // This stub ignores changed and changed1, so nothing lets the call be skipped as the
            // real lowered BasicTextField can be, and a maxLines or minLines of zero or below
            // becomes Int.MAX_VALUE or 1, where BasicTextField throws because both must be
            // positive.
            BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                enabled = enabled,
                textStyle = textStyle ?: TextStyle.Default,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (maxLines <= 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines <= 0) 1 else minLines,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                onTextLayout = onTextLayout ?: {},
                interactionSource = interactionSource,
                cursorBrush = cursorBrush,
                decorationBox = if (decorationBox == null) { inner -> inner() } else loweredAs(loweredSlot(decorationBox))
            )
        }
    }
}
