package login

import androidx.compose.runtime.o0_2

// Detaches the view model from the activity lifecycle when the effect leaves the composition.
class ViewModelDisposable(
    val viewModel: LoginViewModel,
    val activity: androidx.activity.q_2
) : o0_2 {

    override fun a() {
        val m = viewModel
        val a = activity
        // Stops the view model from observing the activity lifecycle.
        a.lifecycle.removeObserver(m)
        // Drops the dispatch reference so the view model does not hold onto it.
        m.foregroundDispatchRef = null
    }
}
