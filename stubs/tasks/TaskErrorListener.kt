// Stands in for com.google.android.gms.tasks.OnCanceledListener (play-services-tasks), renamed
// tasks.TaskErrorListener with onCanceled = onError.
package tasks

import com.google.android.gms.tasks.OnCanceledListener

interface TaskErrorListener : OnCanceledListener {
    fun onError()

    override fun onCanceled() = onError()
}
