/*
 * Configures PaginatedItemsFetcher for ValidationCode items, using getCodesUseCase's invoke as the
 * item source and MissingCodesError as missingError.
 */
package validation

import com.jalverex.network.errors.MissingCodesError

class GetCodesPaginatedItems(
    configuration: PaginatedItemsConfiguration,
    getCodesUseCase: GetCodesUseCase
) : PaginatedItemsFetcher<ValidationCode>(
    configuration = configuration,
    missingError = MissingCodesError,
    getItems = getCodesUseCase::invoke
)
