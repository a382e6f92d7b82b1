// Stands in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks), renamed
// tasks.TaskSuccessListener with onComplete = onSuccess.
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

interface TaskSuccessListener : OnCompleteListener<Any?> {
    fun onSuccess(completion: TaskCompletion)

    override fun onComplete(task: Task<Any?>) = onSuccess(task)
}
