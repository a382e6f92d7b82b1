/*
 * Captured recomposition lambda for the profile selector screen. The constructor stores the state,
 * actions, colors, theme and five callbacks. invoke casts its first argument to the composer and
 * forwards everything to ProfileSelectorScreen, together with recomputed change flags and the
 * stored flags, then returns Unit.
 */
package compose;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.ui.ProfileSelectorComposablesKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.state.ProfileState;

import palette.TicketColors;

import base.UnitValue;

public final class ScreenContent implements Function2 {
    public final TicketColors navigation;
    public final BottomState theme;
    public final SearchHeader state;
    public final Function1 banner;
    public final Function0 header;
    public final ProfileState actions;
    public final int flags;
    public final Function0 fab;
    public final Function1 footer;
    public final Function0 overlay;

    /**
     * The changed argument is not stored. The last argument becomes the flags field, which is
     * passed through as the final argument of ProfileSelectorScreen.
     */
    public ScreenContent(SearchHeader state, ProfileState actions, BottomState theme, TicketColors navigation, Function0 header, Function1 footer, Function0 overlay, Function1 banner, Function0 fab, int changed, int flags) {
        this.navigation = navigation;
        this.theme = theme;
        this.state = state;
        this.actions = actions;
        this.flags = flags;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.banner = banner;
        this.fab = fab;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        o_2 comp = (o_2) composer;
        // z_2.q always receives the constant 1 here rather than any captured value.
        int newFlags = z_2.q(1);
        // The functions.* fields are cast to Kotlin function types at the call, so a captured
        // value that does not implement the matching Kotlin type fails here with
        // ClassCastException.
        ProfileSelectorComposablesKt.ProfileSelectorScreen(this.state, this.actions, this.theme, this.navigation, (kotlin.jvm.functions.Function0) this.header, (kotlin.jvm.functions.Function1) this.footer, (kotlin.jvm.functions.Function0) this.overlay, (kotlin.jvm.functions.Function1) this.banner, (kotlin.jvm.functions.Function0) this.fab, comp, newFlags, this.flags);
        return UnitValue.INSTANCE;
    }
}
