// Stands in for readable names that decompiled Java gives androidx.compose.runtime.internal's
// ComposableLambdaImpl (compose runtime 1.7.6): ComposableLambda (key, tracked, block),
// ComposableLambdaKt.rememberComposableLambda and LambdaFactory.create (key, block,
// composer). They are h2.d_2 / h2.e_2 under these names.
package composition

import androidx.compose.runtime.Composer

class ComposableLambda(key: Int, tracked: Boolean, block: Any?) : h2.d_2(key, tracked, block)

object ComposableLambdaKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableLambda =
        h2.e_2.remember(key, block, composer) { ComposableLambda(key, true, block) }
}

object LambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any?, composer: Composer): ComposableLambda =
        ComposableLambdaKt.rememberComposableLambda(key, block, composer)
}
