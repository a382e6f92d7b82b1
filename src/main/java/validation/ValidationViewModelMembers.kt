package validation

import app.booking.model.OperationType
import app.coroutines2.ValidationViewModel

/**
 * The operation types the settings allow, under the name closing the settings reads
 * (OfflineValidationCoroutine): ValidationViewModel.getOperationTypes.
 */
internal fun ValidationViewModel.buildEnabledFeatures(): List<OperationType> =
    ValidationViewModel.getOperationTypes(this)
