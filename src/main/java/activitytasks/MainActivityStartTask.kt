package activitytasks

import com.jalverex.feverpartners.v2.ui.activities.MainViewModel
import kotlinx.coroutines.CoroutineScope
import routes.Login
import kotlin.coroutines.Continuation

/**
 * The task the main content's start effect launches in MainViewModel's scope. The NavHost starts at
 * Login; a user whose login and setup are complete (UserTrackingSync.isSetupComplete) is taken on
 * to Validation, popping Login.
 */
class MainActivityStartTask(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isUserLoggedUseCase.isSetupComplete()) {
            viewModel.navigateToValidation(Login.LOGIN)
        }
    }
}
