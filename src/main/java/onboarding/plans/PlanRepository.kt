/*
 * Loads plans from PlanApi on the IO dispatcher and turns the network DTOs into app model types.
 * Both fetch methods take the same path. They call the API and convert the wrapped response with
 * toResult, and any exception goes to the ErrorMapper's mapError. For an HTTP error, the error
 * body is first read and parsed into a WrappedResponse with the mapper's JSON parser, so mapError
 * also gets the server's payload. The result then goes through map to build Plan or
 * PlansByValidationType values.
 */
package onboarding.plans

import app.flow.ErrorMapper
import app.model.City
import app.model.Place
import app.model.Plan
import app.model.PlansByValidationType
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.map
import com.jalverex.network.model.toResult
import com.jalverex.onboarding.data.api.PlanApi
import com.jalverex.onboarding.data.model.plan.GetPlansData
import com.jalverex.onboarding.data.model.plan.PlansByValidationTypeDto
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PlanRepository(
    private val planApi: PlanApi,
    private val service: ErrorMapper
) : PlanSource {
    override suspend fun fetchPlans(planId: Int): Result<List<Plan>> = withContext(Dispatchers.IO) {
        try {
            // A non-Success result is returned as it is, with its own error details.
            planApi.getPlans(planId).toResult()
        } catch (e: Exception) {
            // On an HTTP error, try to parse the wrapped error payload before mapping the failure
            var response: WrappedResponse<GetPlansData>? = null
            // Only an HttpException carries a response, so any other exception goes straight to
            // mapError with a null response.
            val httpException = e as? HttpException
            if (httpException != null) {
                try {
                    val stream = httpException.response()?.errorBody()?.byteStream()
                    if (stream != null) {
                        // use closes the reader, and with it the error stream, once the text is
                        // read.
                        val errorBody = stream.bufferedReader().use { it.readText() }
                        // Builds the generic type WrappedResponse<GetPlansData>, so the parser
                        // knows the payload type that a raw class token would lose to erasure.
                        val type = Types.newParameterizedType(WrappedResponse::class.java, GetPlansData::class.java)
                        response = service.jsonParser.fromJson(errorBody, type) as WrappedResponse<GetPlansData>?
                    }
                } catch (parseException: Exception) {
                    // A failed parse is logged and response stays null, so mapError still runs
                    // with the original exception.
                    service.logger.logException(parseException)
                }
            }
            service.mapError(e, response)
        }
    }.map { data -> data.plans.map { plan -> Plan(plan.id, plan.name, plan.imageUrl, plan.isPublished, plan.places.map { Place(it.id, it.name, it.imageUrl ?: "", City(it.city.id, it.city.name)) }) } }

    /**
     * Follows the same error path as fetchPlans, but parses the body as
     * WrappedResponse<PlansByValidationTypeDto>, and the final map turns both id lists into sets,
     * which drops duplicate ids.
     */
    override suspend fun fetchPlansByValidationType(
        planId: Int
    ): Result<PlansByValidationType> = withContext(Dispatchers.IO) {
        try {
            planApi.getPlansByValidationType(planId).toResult()
        } catch (e: Exception) {
            // On an HTTP error, try to parse the wrapped error payload before mapping the failure
            var response: WrappedResponse<PlansByValidationTypeDto>? = null
            val httpException = e as? HttpException
            if (httpException != null) {
                try {
                    val stream = httpException.response()?.errorBody()?.byteStream()
                    if (stream != null) {
                        val errorBody = stream.bufferedReader().use { it.readText() }
                        val type = Types.newParameterizedType(
                            WrappedResponse::class.java,
                            PlansByValidationTypeDto::class.java
                        )
                        response = service.jsonParser.fromJson(errorBody, type) as WrappedResponse<PlansByValidationTypeDto>?
                    }
                } catch (parseException: Exception) {
                    service.logger.logException(parseException)
                }
            }
            // With a parsed payload, mapError gets the server's wrapped error body along with the
            // exception.
            service.mapError(e, response)
        }
    }.map { PlansByValidationType(it.profileValidationPlanIds.toSet(), it.sessionTypeValidationPlanIds.toSet()) }
}
