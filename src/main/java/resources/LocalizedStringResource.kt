package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** app.core.localizedString under the name screens read from this package. */
@Composable
@ReadOnlyComposable
fun localizedStringResource(@StringRes id: Int): String = app.core.localizedString(id)
