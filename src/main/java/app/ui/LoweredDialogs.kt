package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.window.DialogProperties

/**
 * The main content's dialogs as its lowered body (activitytasks.ContentLambda) calls them, with the
 * composer and change flags it passes: UpdateRequired, ConfirmButton and TextWithButton.
 */
object LoweredDialogs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun UpdateRequired(onUpdateClicked: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.UpdateRequired(onUpdateClicked) }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ConfirmButton(onConfirmClicked: () -> Unit, composer: Composer, changed: Int) {
        callComposable(composer) { app.ui.ConfirmButton(onConfirmClicked) }
    }

    /** A null buttonStyle stands for the default DialogProperties. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TextWithButton(
        text: String,
        buttonText: String,
        buttonStyle: DialogProperties?,
        onClick: () -> Unit,
        onClicked: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer) {
            app.ui.TextWithButton(text, buttonText, buttonStyle ?: DialogProperties(), onClick, onClicked)
        }
    }
}
