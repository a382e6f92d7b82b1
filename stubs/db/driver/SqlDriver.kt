// Stands in for androidx.sqlite.SQLiteDriver (androidx.sqlite), renamed db.driver.SqlDriver;
// the tree's own copy of the interface stays out of the build.
package db.driver

typealias SqlDriver = androidx.sqlite.SQLiteDriver
