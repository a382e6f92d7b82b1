// Stands in for the shortened name of androidx.compose.runtime.ComposerImpl (compose runtime 1.7.6).
// Lowered code casts its composer to q_2 and calls one-letter members (see LoweredComposer, which
// wraps the real composer and hands everything on to it); R is the inserting flag.
package androidx.compose.runtime

abstract class q_2 protected constructor(real: Composer) : LoweredComposer(real) {
    /** inserting */
    val R: Boolean
        get() = real.inserting

    companion object {
        /** The lowered view of a composer: the composer itself when it is one already. */
        @JvmStatic
        fun of(composer: Composer): q_2 = composer as? q_2 ?: androidx.compose.runtime.lowered.ComposerImpl(composer)

        /** The real composer behind a lowered one. */
        @JvmStatic
        fun unwrap(composer: Composer): Composer = (composer as? LoweredComposer)?.real ?: composer
    }
}
