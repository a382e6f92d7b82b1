// Stands in for the shortened name of material 1.7.6 TextFieldDefaults.textFieldColors (a), its
// result boxed as androidx.compose.material.f0_2. The lowered callers pass the default bits for
// every colour, so the four leading colours are used only where their bit is clear.
package app.ui

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue
import androidx.compose.ui.graphics.Color

object uf_2 {
    /**
     * Only four colours can be passed here; every other colour always takes its default, whereas
     * the library's textFieldColors accepts each of its twenty-one colours as an argument.
     */
    @JvmStatic
    fun a(textColor: Long, backgroundColor: Long, cursorColor: Long, focusedIndicatorColor: Long, composer: Composer, default: Int): f0_2 =
        composeValue(composer) {
            val colors = MaterialTheme.colors
            val text = if (default and 1 != 0) LocalContentColor.current.copy(LocalContentAlpha.current) else Color(textColor.toULong())
            val disabledText = text.copy(ContentAlpha.disabled)
            val background = if (default and (1 shl 14) != 0) colors.onSurface.copy(alpha = TextFieldDefaults.BackgroundOpacity) else Color(backgroundColor.toULong())
            val cursor = if (default and 4 != 0) colors.primary else Color(cursorColor.toULong())
            val errorCursor = colors.error
            val focusedIndicator = if (default and 16 != 0) colors.primary.copy(alpha = ContentAlpha.high) else Color(focusedIndicatorColor.toULong())
            val unfocusedIndicator = colors.onSurface.copy(alpha = TextFieldDefaults.UnfocusedIndicatorLineOpacity)
            val errorIndicator = colors.error
            val disabledIndicator = unfocusedIndicator.copy(alpha = ContentAlpha.disabled)
            val leadingIcon = colors.onSurface.copy(alpha = TextFieldDefaults.IconOpacity)
            val disabledLeadingIcon = leadingIcon.copy(alpha = ContentAlpha.disabled)
            val errorLeadingIcon = leadingIcon
            val trailingIcon = colors.onSurface.copy(alpha = TextFieldDefaults.IconOpacity)
            val disabledTrailingIcon = trailingIcon.copy(alpha = ContentAlpha.disabled)
            val errorTrailingIcon = colors.error
            val focusedLabel = colors.primary.copy(alpha = ContentAlpha.high)
            val unfocusedLabel = colors.onSurface.copy(ContentAlpha.medium)
            val disabledLabel = unfocusedLabel.copy(ContentAlpha.disabled)
            val errorLabel = colors.error
            val placeholder = colors.onSurface.copy(ContentAlpha.medium)
            val disabledPlaceholder = placeholder.copy(ContentAlpha.disabled)
            val real = TextFieldDefaults.textFieldColors(
                text, disabledText, background, cursor, errorCursor, focusedIndicator,
                unfocusedIndicator, disabledIndicator, errorIndicator, leadingIcon,
                disabledLeadingIcon, errorLeadingIcon, trailingIcon, disabledTrailingIcon,
                errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                placeholder, disabledPlaceholder
            )
            fun raw(color: Color): Long = color.value.toLong()
            f0_2(
                raw(text), raw(disabledText), raw(cursor), raw(errorCursor), raw(focusedIndicator),
                raw(unfocusedIndicator), raw(errorIndicator), raw(disabledIndicator), raw(leadingIcon),
                raw(disabledLeadingIcon), raw(errorLeadingIcon), raw(trailingIcon),
                raw(disabledTrailingIcon), raw(errorTrailingIcon), raw(background), raw(focusedLabel),
                raw(unfocusedLabel), raw(disabledLabel), raw(errorLabel), raw(placeholder),
                raw(disabledPlaceholder), real
            )
        }
}
