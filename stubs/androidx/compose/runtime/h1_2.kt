// Stands in for the shortened name of the type of androidx.compose.runtime.Composer.Empty (compose
// runtime 1.7.6): q_2.K() hands the real Composer.Empty back as the one instance n_2.a.
package androidx.compose.runtime

class h1_2 internal constructor() {
    override fun toString(): String = "Empty"
}
