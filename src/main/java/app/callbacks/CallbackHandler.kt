package app.callbacks

/**
 * Registered in SharedIOModule.
 */
class CallbackHandler
