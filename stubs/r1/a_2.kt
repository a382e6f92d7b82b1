// Stands in for the R8-merged lambda class r1.a_2 of compose foundation 1.7.6
// (androidx.compose.foundation.text.input.internal): X = the empty frame callback
// (withFrameMillis {}) that AndroidLegacyPlatformTextInputServiceAdapter.startInput waits one frame with.
package r1

object a_2 {
    @JvmField
    val X: Function1<Long, Unit> = {}
}
