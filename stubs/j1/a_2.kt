// Stands in for the shortened name of androidx.compose.foundation.internal.InlineClassHelperKt
// (foundation 1.7.6): a = throwIllegalArgumentException(message).
package j1

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
