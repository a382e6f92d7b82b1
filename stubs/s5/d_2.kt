// Stands in for androidx.datastore.preferences.core.Preferences (datastore-preferences-core 1.1.2),
// shortened to s5.d_2; read only by Kotlin files.
package s5

typealias d_2 = androidx.datastore.preferences.core.Preferences
