package validation

import app.model.Organization
import app.prefs2.PreferenceStore
import com.jalverex.preferences.di.DefaultPreferencesQualifier
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's Koin, as FeverApplication starts it (ValidationModule and OnboardingModule included). */
internal fun offlineKoin(): Koin = GlobalContext.get()

/** Test helper: the state onboarding leaves behind: logged in, organization 10 chosen. */
internal fun Koin.loggedInWithOrganization(organizationId: Int = 10) {
    kotlinx.coroutines.runBlocking {
        get<app.login2.LoginUseCase>().login("ana.staff@venue.test", "Taquilla-2024")
    }
    get<PreferenceStore>(DefaultPreferencesQualifier)
        .putValue(Organization(organizationId, "Teatro Central", "ES", 1), Organization::class.java, "ORGANIZATION")
}
