package app.ui;

import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z_2;
import app.dispatch.DispatchingSuspendLambda;

public abstract class RememberedFlag {
    /**
     * Returns a flag stored across recompositions and keeps a DispatchingSuspendLambda for source
     * registered through s0_2.c. Both the flag and the effect are created only when K yields the
     * n_2.a sentinel. The effect is also rebuilt when source changes.
     */
    public static final q1_2 rememberFlag(h1.i_2 source, o_2 composer, int i) {
        u1_2 local = t_2.a;
        q_2 composerImpl = (q_2) composer;
        Object remembered = composerImpl.K();
        h1_2 empty = n_2.a;
        if (remembered == empty) {
            remembered = z_2.k(Boolean.FALSE);
            composerImpl.j0(remembered);
        }
        q1_2 state = (q1_2) remembered;
        // Takes the two bits in i & 14 for source. i=4 gives 4^6=2, which is not greater than 4,
        // but (4&6)==4, so changed is true without asking. i=0 gives 6>4, so
        // composerImpl.f(source) decides. i=6 gives 0, and 6&6 is not 4, so changed is false.
        boolean changed = (((i & 14) ^ 6) > 4 && composerImpl.f(source)) || (i & 6) == 4;
        Object effect = composerImpl.K();
        if (changed || effect == empty) {
            effect = new DispatchingSuspendLambda(source, state, null, 16);
            composerImpl.j0(effect);
        }
        // Runs on every call, whether the effect was reused or rebuilt, keyed by source.
        s0_2.c(composerImpl, (gq.p_2) effect, source);
        return state;
    }
}
