/*
 * Recomposition lambda for one of two list composables. Mode 0 calls ProfilesList and any other
 * mode calls SetupsList. Both receive the loaded-profiles controller, the Modifier, the colors and
 * the footer callback, with the composer taken from the first argument and change flags recomputed
 * from the captured value.
 */
package compose;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.ui.ProfileSelectorComposablesKt;
import app.ui.SetupSelectorScreens;

import app.state.ProfilesLoadedState;

import functions.Function1;
import functions.Function2;

import androidx.compose.ui.Modifier;

import palette.TicketColors;

import base.UnitValue;

public final class SwitchingComposableHolder implements Function2 {
    public final TicketColors content;
    public final Function1 footerContent;
    public final int mode;
    public final ProfilesLoadedState controller;
    public final Modifier model;
    public final int changed;

    /**
     * content holds the TicketColors and controller the loaded state; changed is kept so that each
     * invoke can rebuild the flags from it.
     */
    public SwitchingComposableHolder(ProfilesLoadedState controller, Modifier model, TicketColors content, Function1 footerContent, int changed, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.model = model;
        this.content = content;
        this.footerContent = footerContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object prev, Object current) {
        // The branch is chosen by the stored mode and the second argument is ignored, so repeated
        // calls on one instance always reach the same composable.
        switch (this.mode) {
            case 0:
                o_2 composer = (o_2) prev;
                // changed | 1 sets the low bit before z_2.q; for example, changed 6 passes 7.
                int j = z_2.q(this.changed | 1);
                // ProfilesList takes an extra trailing 0 argument that SetupsList does not, and
                // only this call casts the footer to a Kotlin function type.
                ProfileSelectorComposablesKt.ProfilesList(this.controller, this.model, this.content, (kotlin.jvm.functions.Function1) this.footerContent, composer, j, 0);
                return UnitValue.INSTANCE;
            default:
                o_2 composer2 = (o_2) prev;
                int j2 = z_2.q(this.changed | 1);
                SetupSelectorScreens.SetupsList(this.controller, this.model, this.content, this.footerContent, composer2, j2);
                return UnitValue.INSTANCE;
        }
    }
}
