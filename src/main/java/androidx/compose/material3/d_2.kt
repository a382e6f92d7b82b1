package androidx.compose.material3

/**
 * R8-merged lambda class: the kinds the app builds (26, 27, 28) are the empty default callbacks of
 * app composables (login previews, settings actions, text field focus callbacks); 27 is also the
 * dismiss request of the SSO loading dialog (app.ui.BarcodeScreenKt), which does nothing.
 */
class d_2(private val kind: Int) : gq.a_2<Unit>, callbacks.Callback {
    override fun invoke() {
    }
}
