package validation

import optimizely.ExperimentManager

/** Holds the experiment manager for the validation steps (registered in ValidationModule). */
class ExperimentHolder(val experimentManager: ExperimentManager)
