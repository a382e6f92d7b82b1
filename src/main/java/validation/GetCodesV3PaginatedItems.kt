/*
 * Specializes BasePaginatedFetcher for GetCodesParams queries yielding ValidationCodesV3 items
 * through getCodesV3UseCase's invoke, returning MissingCodesError when attempts end without a
 * recorded error.
 */
package validation

import com.jalverex.network.errors.MissingCodesError
import app.booking.model.GetCodesParams

class GetCodesV3PaginatedItems(
    configuration: GetAllCursorPaginatedItemsConfiguration,
    getCodesV3UseCase: ApiCallBase
) : BasePaginatedFetcher<GetCodesParams, ValidationCodesV3>(
    configuration = configuration,
    missingError = MissingCodesError,
    getItems = getCodesV3UseCase::invoke
)
