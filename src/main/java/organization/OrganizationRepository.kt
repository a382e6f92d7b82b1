/*
 * Fetches a page of organizations from the API on the IO dispatcher and turns the data into
 * Organization models. A wrapped response, whether success or error, goes through toResult. A
 * thrown exception goes to ErrorMapper.mapError, together with the HTTP error body parsed as a
 * WrappedResponse when that body can be read. The final map builds each Organization from the id,
 * name, country code and city code.
 */
package organization

import app.flow.ErrorMapper
import app.model.Organization
import app.core.DispatcherHolder
import app.core.withContext
import com.jalverex.network.model.Result
import com.jalverex.network.model.WrappedResponse
import com.jalverex.network.model.map
import com.jalverex.network.model.toResult
import com.jalverex.onboarding.data.api.OrganizationApi
import com.jalverex.onboarding.data.model.organization.GetOrganizationsData
import com.squareup.moshi.Types
import retrofit2.HttpException

class OrganizationRepository(
    private val organizationApi: OrganizationApi,
    private val service: ErrorMapper,
) : OrganizationDataSource {
    override suspend fun fetchOrganizations(
        query: String?,
        page: Int,
        limit: Int,
        expand: String?,
    ): Result<List<Organization>> = withContext(DispatcherHolder.io) {
        // Null query and expand are sent as empty strings, and the API takes limit before page.
        try {
            // The wrapped response is converted to a result and returned as is, error results
            // included; thrown failures are mapped below.
            organizationApi.getOrganizations(query.orEmpty(), limit, page, expand.orEmpty()).toResult()
        } catch (e: Exception) {
            // Try to parse the error body of an HTTP failure before mapping the error
            var errorResponse: WrappedResponse<GetOrganizationsData>? = null
            // Only HTTP failures have an error body to parse; any other exception is mapped with a
            // null error response.
            val httpException = e as? HttpException
            if (httpException != null) {
                try {
                    // use closes the reader after reading; a missing response or body leaves
                    // errorJson null.
                    val errorJson = httpException.response()?.errorBody()?.byteStream()
                        ?.bufferedReader()?.use { it.readText() }
                    if (errorJson != null) {
                        // The generic type is built at runtime so that the parser can produce a
                        // WrappedResponse of GetOrganizationsData.
                        val type = Types.newParameterizedType(
                            WrappedResponse::class.java,
                            GetOrganizationsData::class.java
                        )
                        errorResponse = service.jsonParser.fromJson(errorJson, type)
                            as WrappedResponse<GetOrganizationsData>?
                    }
                } catch (parseError: Exception) {
                    // A body that cannot be read or parsed is logged, and the error is still
                    // mapped, just without a parsed response.
                    service.logger.error(parseError)
                }
            }
            service.mapError(e, errorResponse)
        }
    }.map { data -> data.organizations.map { Organization(it.id, it.name, it.countryCode, it.cityCode) } }
}
