// Stands in for androidx.sqlite.db.SupportSQLiteDatabase (sqlite 2.5), shortened to a7.b_2. The
// members Kotlin callers read under one-letter names are extensions in their packages (see
// stubs/app/dispatch/SwitchLambdaRoomMembers.kt).
package a7

typealias b_2 = androidx.sqlite.db.SupportSQLiteDatabase
