package app.booking.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalverex.feverpartners.R

/** The kinds of dialog action button; the app's dialogs use the primary one. */
enum class ActionButtonKind {
    Primary,
}

/** The text styles of dialog text; Body is TextContent's body style in the app's text colour. */
enum class TextKind {
    Body,
}

/**
 * A dialog's action button: the app's ActionButton. Without a label it is the update button of the
 * update-required dialog (the label ActionButtons' update variant shows).
 */
@Composable
fun ActionButton(
    kind: ActionButtonKind,
    onClick: () -> Unit,
    label: String? = null,
) {
    app.core.ActionButton(
        modifier = Modifier,
        text = label ?: stringResource(R.string.update),
        onClick = onClick,
    )
}

/** A dialog's text in the given kind: TextContent's lowered body for that kind. */
@Composable
fun TextContent(text: String, kind: TextKind) {
    TextContent(text, kind.ordinal).invoke(q_2.of(currentComposer), 1)
}
