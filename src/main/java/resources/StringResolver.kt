package resources

import android.content.Context
import androidx.annotation.StringRes

/**
 * Resolves formatted string resources through the given [Context].
 */
class StringResolver(private val context: Context) {
    /**
     * The formatArgs fill the resource's placeholders in order, as String.format does.
     */
    fun getFormattedString(
        @StringRes stringResId: Int,
        vararg formatArgs: Any,
    ): String = context.getString(stringResId, *formatArgs)
}
