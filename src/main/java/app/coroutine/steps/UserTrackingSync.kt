/*
 * Decides from stored preferences whether login setup is complete, and if so identifies the
 * current user with the tracking service and registers organization, city and setup as super
 * properties. isSetupComplete runs syncTracking only on success. syncTracking calls
 * fetchCurrentUser before reading preferences, and it returns at once when the service already has
 * a distinct id.
 */
package app.coroutine.steps

import app.model.Organization
import app.model.Place
import app.model.Plan
import app.model.Profile
import app.model.Setup
import app.prefs2.PreferenceStore
import app.validation3.ValidationEvent.Partner as PartnerEvent
import app.validation3.ValidationEvent.PlanCity as PlanCityEvent
import app.validation3.ValidationEvent.ValidationSetup as SetupEvent
import vh.TimeProvider as TrackingService
import app.login2.UserServiceHolder
import com.jalverex.network.model.fold
import com.squareup.moshi.Types

class UserTrackingSync(
    private val preferences: PreferenceStore,
    private val trackingService: TrackingService,
    private val getUserUseCase: UserServiceHolder,
) {
    /** The tracking service under the name the fetched-user callback reads (DispatchFunction 10). */
    val tracker: TrackingService get() = trackingService

    suspend fun syncTracking() {
        // Nothing to do once the tracked user already has a distinct id
        if (trackingService.distinctId != null) return
        // Identifying the user first means the super properties below are registered for that
        // user.
        fetchCurrentUser()

        val organization =
            preferences.getObject(Organization::class.java, "ORGANIZATION")!!
        val place = preferences.getObject(Place::class.java, "PLACE")
        val setup = preferences.getObject(Setup::class.java, "SETUP")

        trackingService.registerSuperProperties(PartnerEvent(organization))

        place?.let {
            trackingService.registerSuperProperties(PlanCityEvent(it.city))
        }

        setup?.let {
            trackingService.registerSuperProperties(SetupEvent(it))
        }
    }

    suspend fun fetchCurrentUser() {
        // Throws if no user id is stored; isSetupComplete checks it is non-empty before this path
        // runs.
        val userId = preferences.getString("CURRENT_USER_ID")!!
        trackingService.identify(userId, true)
        val result = getUserUseCase.userService.fetchUser(userId)
        result.fold(
            onError = {}
        ) {}
    }

    suspend fun isSetupComplete(): Boolean {
        val hasValidToken = !preferences.getString("AUTH_TOKEN")
            .isNullOrEmpty()

        val hasUserId = !preferences.getString("CURRENT_USER_ID")
            .isNullOrEmpty()

        val hasOrganization = preferences.getObject(
            Organization::class.java,
            "ORGANIZATION"
        ) != null

        // The city step counts only when a PLACE exists and the stored PLANS list is non-empty;
        // without a place the plans are never read.
        val hasCompletedCity =
            preferences.getObject(Place::class.java, "PLACE")?.let {
                val planListType = Types.newParameterizedType(List::class.java, Plan::class.java)
                val planList =
                    preferences.getList<Plan>("PLANS", planListType)
                !planList.isNullOrEmpty()
            } ?: false

        val hasCompletedTeams =
            preferences.getObject(Setup::class.java, "SETUP")?.let {
                val profileListType =
                    Types.newParameterizedType(List::class.java, Profile::class.java)
                val profileList = preferences.getList<Profile>(
                    "PROFILES",
                    profileListType
                )
                !profileList.isNullOrEmpty()
            } ?: false

        // For example, a token, a user id and an organization with no place but a setup and one
        // profile give true.
        val isLoginComplete =
            hasValidToken && hasUserId && hasOrganization && (hasCompletedCity || hasCompletedTeams)
        if (isLoginComplete) syncTracking()
        return isLoginComplete
    }
}
