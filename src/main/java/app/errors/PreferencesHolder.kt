/*
 * Wraps a preference store in a holder that exposes it as a property.
 */
package app.errors

import app.prefs2.PreferenceStore

class PreferencesHolder(val preferences: PreferenceStore)
