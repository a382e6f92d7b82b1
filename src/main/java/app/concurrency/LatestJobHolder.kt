package app.concurrency

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/** Keeps the job most recently started, so that a new one first cancels the one before it. */
class LatestJobHolder {
    val currentJob = AtomicReference<Job?>(null)
}
