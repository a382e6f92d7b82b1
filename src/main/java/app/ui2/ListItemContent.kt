/*
 * Builds composable content from a shared typography, palette and text string. textButtonContent
 * shows the text alone, while listItemContent picks a layout by the integer kind: kinds 1 to 3
 * show a localized label above the text formatted as a date, kind 4 shows an avatar beside the
 * text, and other kinds show the text plainly. Invoking the object as a three-argument function
 * runs listItemContent with the column scope instance and the incoming change flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.StringResources
import app.datetime.DateFormatter
import app.font.AppTypography
import palette.TicketColors
import app.ui.LabeledBox
import com.jalverex.feverpartners.R
import java.time.format.FormatStyle
import androidx.compose.material3.Text as Material3Text

/**
 * Content of a text button or of a list item; [kind] selects what a list item shows.
 */
internal class ListItemContent(
    private val style: AppTypography,
    private val palette: TicketColors,
    private val text: String,
    private val kind: Int
) : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    /** As a list row's content (a lowered caller hands it to ListSectionWithDivider): the list item. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        (listItemContent as Function3<Any?, androidx.compose.runtime.Composer, Int, Unit>)(
            androidx.compose.foundation.layout.ColumnScopeInstance, androidx.compose.runtime.q_2.unwrap(composer), changed
        )
    }

    /**
     * Shows the raw text in the palette's primary color with the body style; no date formatting is
     * applied here.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = text,
            color = palette.primary,
            style = style.body
        )
    }

    /**
     * Kinds 1 to 3 emit a label Text and then a value Text straight into the enclosing column
     * scope; kind 4 wraps its two children in a Row.
     */
    val listItemContent: @Composable ColumnScope.() -> Unit = {
        when (kind) {
            // Kind 1 passes the text to DateFormatter with no format style and shows it in the
            // body style.
            1 -> {
                Text(
                    text = StringResources(R.string.validation__ticket_detail__date_time),
                    color = palette.focusedBorder,
                    style = style.label
                )
                Text(
                    text = DateFormatter(text),
                    color = palette.textFieldCategoryBorderHover,
                    style = style.body
                )
            }
            // Same as kind 1 except for the purchase date label and the value style in place of
            // body.
            2 -> {
                Text(
                    text = StringResources(R.string.order_details__purchase_date),
                    color = palette.focusedBorder,
                    style = style.label
                )
                Text(
                    text = DateFormatter(text),
                    color = palette.textFieldCategoryBorderHover,
                    style = style.value
                )
            }
            // Kind 3 uses Material3 Text, formats the date with FormatStyle.MEDIUM and adds 4dp
            // top padding between label and value.
            3 -> {
                Material3Text(
                    text = StringResources(R.string.order_details__expiration_date),
                    color = palette.focusedBorder,
                    style = style.label
                )
                Material3Text(
                    text = DateFormatter(text, FormatStyle.MEDIUM),
                    modifier = Modifier.padding(top = 4.dp),
                    color = palette.textFieldCategoryBorderHover,
                    style = style.value
                )
            }
            // Kind 4 does not treat the text as a date; the avatar and text sit side by side,
            // centered vertically.
            4 -> Row(verticalAlignment = Alignment.CenterVertically) {
                LabeledBox(
                    painter = painterResource(id = R.drawable.ic_avatar),
                    label = "Avatar"
                )
                // weight(1f) gives the text the row width left after the avatar, with its 16dp
                // start padding keeping the two apart.
                Material3Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f),
                    color = palette.textFieldCategoryBorderHover,
                    style = style.body
                )
            }
            else -> Text(
                text = text,
                color = palette.textFieldCategoryBorderHover,
                style = style.body
            )
        }
    }
}
