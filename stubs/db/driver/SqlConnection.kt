// Stands in for androidx.sqlite.SQLiteConnection (androidx.sqlite), renamed db.driver.SqlConnection;
// the tree's own copy of the interface stays out of the build.
package db.driver

typealias SqlConnection = androidx.sqlite.SQLiteConnection
