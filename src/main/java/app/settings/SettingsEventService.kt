package app.settings

import kotlinx.coroutines.flow.Flow

/** Events of the settings screen that other screens follow. ValidationSessionHolder implements it. */
interface SettingsEventService {
    /** Whether the environment selector was clicked or an environment saved. */
    fun getEnvironmentState(): Flow<EnvironmentState>
}

data class EnvironmentState(val isClicked: Boolean = false, val isSaved: Boolean = false)
