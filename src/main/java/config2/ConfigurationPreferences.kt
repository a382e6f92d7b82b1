/*
 * Declares a configuration type built from a PreferenceStore, with no members.
 */
package config2

import app.prefs2.PreferenceStore

class ConfigurationPreferences constructor(feverPreferences: PreferenceStore)
