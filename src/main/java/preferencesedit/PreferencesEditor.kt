package preferencesedit

/**
 * The edit block of a preferences DataStore edit: invoked with the mutable copy of the
 * preferences and a continuation, it changes that copy in place.
 */
interface PreferencesEditor : Function2<Any?, Any?, Any?>
