/*
 * Forwards to app.core.StringResources so that callers in this package can read plain or formatted
 * strings with their own composer.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import app.core.StringResources

/** app.core.StringResources under the names screens read from this package. */
fun formatStringResource(@StringRes id: Int, formatArgs: Array<out Any>, composer: Composer): String =
    StringResources.formattedStringResource(id, formatArgs, composer)

/**
 * Takes the composer first, unlike formatStringResource.
 */
fun readStringResource(composer: Composer, @StringRes id: Int): String =
    StringResources.stringResource(composer, id)
