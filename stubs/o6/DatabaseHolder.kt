// Stands in for androidx.room.RoomDatabase (room-runtime 2.7.0) under the readable name
// o6.DatabaseHolder: database = its open SupportSQLiteDatabase (mDatabase; see the members of
// androidx.camera.core.impl.utils).
package o6

typealias DatabaseHolder = androidx.room.RoomDatabase
