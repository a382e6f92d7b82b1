// Stands in for androidx.room.InvalidationTracker (room-runtime 2.7.0), shortened to androidx.room.a_2.
package androidx.room

typealias a_2 = InvalidationTracker
