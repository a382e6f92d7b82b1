// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (androidx.sqlite), shortened to a7.b_2 (read
// only by Kotlin files; the same type as a7.WritableDatabase).
package a7

typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
