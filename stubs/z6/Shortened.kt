// Stands in for androidx.sqlite driver types (androidx.sqlite) under shortened names read by Kotlin
// files: a_2 = SQLiteConnection, c_2 = SQLiteStatement.
package z6

typealias a_2 = androidx.sqlite.SQLiteConnection
typealias c_2 = androidx.sqlite.SQLiteStatement
