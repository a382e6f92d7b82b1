/*
 * Runs a content lambda under Compose's change-tracking bitmask. When the composer yields a scope,
 * it stores in it a new h1_2 built from the same arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import text.TextStyle;

public abstract class ComposableContentHolder {

    /**
     * Invokes the given composable content inside a restart group and
     * registers it again for recomposition.
     *
     * @param textStyle composable content
     */
    public static final void RenderContent(TextStyle textStyle, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1322912246);
        int $dirty = $changed;
        // When the caller's bits under mask 14 are clear, h(textStyle) decides them: 4 if it
        // returns true, 2 if false.
        if ((($changed & 14) == 0)) {
            $dirty |= composerImpl.h(textStyle) ? 4 : 2;
        }
        // Example: $changed 0 with h true gives $dirty 4, and 4 & 0xB is 0, so the content runs
        // with 4.
        if (($dirty & 0xB) == 2 && composerImpl.z()) {
            composerImpl.S();
        } else {
            androidx.compose.runtime.u1_2 runtimeValue = androidx.compose.runtime.t_2.a;

            textStyle.invoke(composerImpl, Integer.valueOf($dirty & 14));
        }

        androidx.compose.runtime.m2_2 scopeUpdate = composerImpl.s();
        if (scopeUpdate == null) {
            return;
        }

        scopeUpdate.d = new androidx.compose.material.h1_2(textStyle, $changed, 1);
    }
}
