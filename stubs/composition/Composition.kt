// Stands in for androidx.room.RoomDatabase (room-runtime 2.7.0) under the name the merged suspend
// lambdas of app.coroutines2 read it by (the database a transaction runs on).
package composition

typealias Composition = androidx.room.RoomDatabase
