// Stands in for the shortened name of androidx.compose.runtime.internal.ComposableLambdaKt
// (compose runtime 1.7.6): e(key, block, composer) = rememberComposableLambda(key, true, block).
package h2

import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    fun e(key: Int, block: Any?, composer: Composer): d_2 {
        val remembered = composer.rememberedValue()
        if (remembered is d_2) {
            remembered.update(block)
            return remembered
        }
        val lambda = d_2(key, true, block)
        composer.updateRememberedValue(lambda)
        return lambda
    }
}
