// Stands in for com.google.android.gms.tasks.Task (play-services-tasks), renamed tasks.TaskCompletion:
// the finished task a listener receives (ContinuationCallback reads getResult()).
package tasks

typealias TaskCompletion = com.google.android.gms.tasks.Task<*>
