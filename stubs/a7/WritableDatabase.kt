// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (androidx.sqlite) under the readable name
// a7.WritableDatabase (read only by Kotlin files).
package a7

typealias WritableDatabase = androidx.sqlite.db.SupportSQLiteDatabase
