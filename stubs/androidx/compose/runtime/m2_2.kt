// Stands in for the shortened name of androidx.compose.runtime.RecomposeScopeImpl (compose runtime
// 1.7.6) as returned by endRestartGroup: lowered code stores its restart block in field d. The real
// scope calls restart, which runs d with the composer wrapped for lowered code.
package androidx.compose.runtime

class m2_2 : ScopeUpdateScope {
    /** the restart block: a Function2 taking (composer, changed) */
    @JvmField
    var d: Any? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }

    /** release: the scope leaves the composition and drops its restart block */
    fun d() {
        d = null
    }

    /** the block registered with the real scope */
    @Suppress("UNCHECKED_CAST")
    val restart: (Composer, Int) -> Unit = { composer, changed ->
        (d as Function2<Any?, Any?, Any?>?)?.invoke(q_2.of(composer), changed)
    }
}
