// Stands in for the shortened name of the DisposableEffectResult of ModalBottomSheetDialog (material3
// 1.3.1, ModalBottomSheet.android.kt): on dispose the sheet's dialog is dismissed and its composition
// disposed (disposeComposition is private to the library's dialog class, so called by reflection).
package androidx.compose.material3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.loweredCall

class h2_2(private val dialog: n1_2) : DisposableEffectResult {
    override fun dispose() {
        dialog.dismiss()
        dialog.loweredCall<Unit>("disposeComposition")
    }
}
