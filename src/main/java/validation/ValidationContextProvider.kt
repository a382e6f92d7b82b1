package validation

/**
 * Gives validation the app's current context. ActivityTracker implements it and follows the current
 * activity; FeverApplication resolves it at start so that tracking begins with the first activity.
 */
interface ValidationContextProvider
