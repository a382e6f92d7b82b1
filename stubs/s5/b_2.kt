// Stands in for androidx.datastore.preferences.core.MutablePreferences (datastore-preferences-core
// 1.1.2), shortened to s5.b_2; read only by Kotlin files, which build it with (map, startFrozen).
package s5

typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
