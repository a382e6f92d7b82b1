package app.flow

import kotlinx.coroutines.flow.Flow
import sq.l0_2

/**
 * App-wide states posted while calling the backend (force update, unauthorized). ErrorMapper
 * posts to [events]; the main screen collects [getStateFlow].
 */
interface ApplicationStateService {
    val events: l0_2<AuthState>

    fun getStateFlow(): Flow<AuthState>
}
