package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** A view-model state flow as Compose state, under the name the onboarding screens import. */
@Composable
fun <T> StateFlow<T>.collectAsState(): State<T> = collectAsState(value)
