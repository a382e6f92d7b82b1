package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The one settings event holder (Koin single): the validation screen collects [events] and the settings
 * screen emits into it; [environmentState] holds the environment selector's state.
 */
class ValidationSessionHolder : SettingsEventService {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val environmentState = MutableStateFlow(EnvironmentState())

    override fun getEnvironmentState(): Flow<EnvironmentState> = environmentState
}
