/*
 * Compose function that shows DialogSwitcher content inside ScreenContainer, taking ticketColors
 * from LocalTicketColors when defaults are computed. It follows the restart-group protocol: it
 * skips its body when the composer allows, remembers one callback across recompositions, and
 * registers a lambda so the runtime can rerun it with the same arguments.
 */
package app.ui;

import androidx.compose.material3.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.lowered.ComposerImpl;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import app.booking.ui.DialogSwitcher;
import app.font.TypographyKt;
import callbacks.Callback;
import composition.LambdaFactory;
import palette.TicketColors;

public abstract class BarcodeScreenKt {
    public static final void BarcodeScreen(TicketColors ticketColors, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(118210575);
        // Bit 2 is always set, so (dirty & 3) != 2 holds only when bit 1 of changed is set; for
        // example, changed 0 gives dirty 2 and false, while changed 1 gives dirty 3 and true.
        int dirty = changed | 2;
        if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // When bit 1 is set and the defaults are still valid, the given ticketColors is kept;
            // otherwise it is replaced by the LocalTicketColors value, and the passed argument is
            // ignored.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                u1_2 runtimeField = t_2.a;
                ticketColors = (TicketColors) composerImpl.consume(TypographyKt.LocalTicketColors);
            }
            composerImpl.endDefaults();
            u1_2 runtimeField = t_2.a;
            Object rememberedValue = composerImpl.rememberedValue();
            // The callback is created only on first composition and stored, so later
            // recompositions get the same instance back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                d_2 callback = new d_2(27);
                composerImpl.updateRememberedValue(callback);
                rememberedValue = callback;
            }
            ScreenContainerKt.ScreenContainer((Callback) rememberedValue, null, LambdaFactory.create(-1422572136, new DialogSwitcher(ticketColors), composerImpl), composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        m2_2 endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures ticketColors and changed so the runtime can call this
            // screen again on its own.
            endRestartGroup.d = new DialogSwitcher(ticketColors, changed, 1);
        }
    }
}
