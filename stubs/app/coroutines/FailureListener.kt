// Stands in for a failure callback of a served library (kotlinx.coroutines' completion handler in the
// survey), shortened to app.coroutines.FailureListener: it is told the cause a task failed with.
package app.coroutines

fun interface FailureListener {
    fun onFailure(cause: Throwable)
}
