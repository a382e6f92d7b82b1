package app.dispatch

/**
 * A suspend block handed to an established text input session: invoked with the session scope and
 * a continuation, it runs for as long as the session lasts.
 */
interface SuspendTask : Function2<Any?, Any?, Any?>
