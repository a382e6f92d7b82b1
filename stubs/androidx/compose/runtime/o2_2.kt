// Stands in for androidx.compose.runtime.Recomposer (compose runtime 1.7.6), shortened to o2_2 (read
// only by Kotlin files; its private fields stateLock, closeCause and _state are read as b, d and t by
// extensions in the caller's package).
package androidx.compose.runtime

typealias o2_2 = Recomposer
