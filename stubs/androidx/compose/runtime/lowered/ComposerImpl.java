// Stands in for androidx.compose.runtime.ComposerImpl (compose runtime 1.7.6) for decompiled Java that
// names it and casts its composer to it: every lowered composer (q_2.of) is one of these, so the cast
// holds; its members are q_2's, which hand on to the real composer.
package androidx.compose.runtime.lowered;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q_2;

public final class ComposerImpl extends q_2 {
    public ComposerImpl(Composer real) {
        super(real);
    }
}
