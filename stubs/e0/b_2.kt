// Shortened name of the runnable wrapper Crashlytics submits its tasks in (firebase-crashlytics,
// not served; a merged class whose kind 3 runs the wrapped task).
package e0

class b_2(private val task: Runnable, private val kind: Int) : Runnable {
    override fun run() {
        task.run()
    }
}
