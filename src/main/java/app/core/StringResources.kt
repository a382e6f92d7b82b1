package app.core

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import android.content.res.Resources

/**
 * String resources read in composition. The composer-taking forms are for callers that pass the
 * composer themselves; like Compose's stringResource they read the configuration first, so the
 * text follows a configuration change.
 */
object StringResources {
    @JvmStatic
    fun stringResource(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @JvmStatic
    fun getString(composer: Composer, @StringRes id: Int): String = stringResource(composer, id)

    /** The format arguments fill the resource's placeholders in order, as String.format does. */
    @JvmStatic
    fun formattedStringResource(@StringRes id: Int, formatArgs: Array<out Any>, composer: Composer): String =
        resources(composer).getString(id, *formatArgs)

    @JvmStatic
    fun formatString(@StringRes id: Int, formatArgs: Array<out Any>, composer: Composer): String =
        formattedStringResource(id, formatArgs, composer)

    @Composable
    @ReadOnlyComposable
    fun getString(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    @Composable
    @ReadOnlyComposable
    operator fun invoke(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

    @OptIn(InternalComposeApi::class)
    private fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}

/** The formatted form under the name some screens use; it is [StringResources]. */
typealias FormattedStrings = StringResources

@Composable
@ReadOnlyComposable
fun localizedString(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
