package validation

import app.coroutines2.ValidationViewModel

/** The operation types the scanner offers after the settings close (query mode read again). */
internal fun ValidationViewModel.buildEnabledFeatures() = ValidationViewModel.getOperationTypes(this)
