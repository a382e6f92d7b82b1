package validation

import optimizely.ExperimentManager

/**
 * Holds the experiment manager the validation asks whether a partner validates through the
 * access-control API (access-control migration flag).
 */
class CanValidateThroughAccessControlUseCase(val experimentManager: ExperimentManager)
