/*
 * Loads access-control profiles and setups by running a fetch object for each request on the IO
 * dispatcher, then converting the wrapped DTO in the returned result with toResult. Each fetch
 * object reads the API from this repository and shares its error mapper.
 */
package accesscontrol

import app.flow.ErrorMapper
import com.jalverex.network.model.Result
import com.jalverex.network.model.map
import com.jalverex.onboarding.data.api.AccessControlApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccessControlRepository(
    val accessControlApi: AccessControlApi,
    val service: ErrorMapper,
) : AccessControlService {

    override suspend fun loadProfiles(userId: Int, filter: String): Result<*> {
        val result = withContext(Dispatchers.IO) {
            FetchProfilesContinuation(service, this@AccessControlRepository, userId, filter).invoke()
        }
        // The mapping runs on the caller's context, after withContext has returned.
        return result.map { input: ProfileDtoWrapped -> input.toResult() }
    }

    override suspend fun loadSetups(userId: Int): Result<*> {
        val result = withContext(Dispatchers.IO) {
            FetchSetupsContinuation(service, this@AccessControlRepository, userId).invoke()
        }
        return result.map { input: SetupDtoWrapped -> input.toResult() }
    }
}
