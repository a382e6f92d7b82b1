// Stands in for the shortened name of androidx.compose.runtime.ComposerKt (compose runtime 1.7.6):
// a = the composition tracer (none installed), d = composeRuntimeError.
package androidx.compose.runtime

object t_2 {
    @JvmField
    val a: u1_2? = null

    @JvmStatic
    fun d(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message). Please report to Google or use https://goo.gle/compose-feedback")
}
