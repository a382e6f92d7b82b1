package androidx.sqlite.db.framework

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.core.LoginScreen
import com.jalverex.feverpartners.v2.ui.activities.MainActivityV2
import routes.Login

/**
 * The main NavHost's route bodies that capture the activity (SwitchLambda 9); kind 1 is the Login
 * destination: the login screen, which on a finished login takes the user on to onboarding,
 * popping Login.
 */
class a_2(
    private val activity: MainActivityV2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        callComposable(composer as Composer) {
            LoginScreen(onLoginSuccessful = { activity.viewModel.navigateToOnboarding(Login.LOGIN) })
        }
        return Unit
    }
}
