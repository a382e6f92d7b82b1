// Stands in for the shortened name of androidx.compose.runtime.Composer.Companion (compose runtime
// 1.7.6): a = Composer.Empty as lowered code compares it (see q_2.K()).
package androidx.compose.runtime

object n_2 {
    @JvmField
    val a: h1_2 = h1_2()
}
