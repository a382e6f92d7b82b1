package app.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** app.core.localizedString for screens that read it from this package. */
@Composable
@ReadOnlyComposable
fun localizedString(@StringRes id: Int): String = app.core.localizedString(id)
