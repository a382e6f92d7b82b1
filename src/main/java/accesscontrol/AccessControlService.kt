package accesscontrol

import com.jalverex.network.model.Result

/**
 * Access-control setups of an organization and the profiles of one setup; AccessControlRepository
 * implements it over AccessControlApi. Success holds a List<Setup> / List<Profile>.
 */
interface AccessControlService {
    suspend fun loadProfiles(userId: Int, filter: String): Result<*>

    suspend fun loadSetups(userId: Int): Result<*>
}
