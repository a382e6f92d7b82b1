package sync

/** Receives the progress (0..1) of a codes download started from the settings screen. */
typealias SyncListener = (Float) -> Unit
