// Stands in for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel), shortened to
// androidx.lifecycle.p1_2: a = viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object p1_2 {
    @JvmStatic
    fun a(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
