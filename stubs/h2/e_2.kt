// Stands in for the shortened name of androidx.compose.runtime.internal.ComposableLambdaKt
// (compose runtime 1.7.6): e(key, block, composer) = rememberComposableLambda(key, true, block).
package h2

import androidx.compose.runtime.Composer

object e_2 {
    @JvmStatic
    fun e(key: Int, block: Any?, composer: Composer): d_2 = remember(key, block, composer) { d_2(key, true, block) }

    /** remember { create() }.also { it.update(block) } */
    @JvmStatic
    fun <T : d_2> remember(key: Int, block: Any?, composer: Composer, create: () -> T): T {
        val remembered = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        if (remembered is d_2) {
            remembered.update(block)
            return remembered as T
        }
        val lambda = create()
        composer.updateRememberedValue(lambda)
        return lambda
    }
}
