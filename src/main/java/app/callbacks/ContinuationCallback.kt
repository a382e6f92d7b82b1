/*
 * Turns a task's success or error callback into resuming a suspended coroutine: either outcome
 * first writes a string into the shared holder, then resumes the continuation.
 */
package app.callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tasks.TaskCompletion
import tasks.TaskErrorListener
import tasks.TaskSuccessListener

internal class ContinuationCallback(
    private val email: StringHolder,
    private val continuation: Continuation<Unit>,
) : TaskSuccessListener, TaskErrorListener {
    override fun onSuccess(completion: TaskCompletion) {
        (completion.getResult() as String?).orEmpty().let {
            email.value = it
            continuation.resume(Unit)
        }
    }

    override fun onError() {
        email.value = "Error"
        continuation.resume(Unit)
    }
}
