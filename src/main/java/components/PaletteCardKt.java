package components;

import androidx.compose.runtime.Composer;

import palette.TicketColors;

/**
 * The body app.booking.ui.DialogSwitcher runs for its last variants. No screen of the first commit
 * builds DialogSwitcher with those variants (only variant 0, the loading tile, and 1, the loading
 * dialog's restart), so there is nothing to run.
 */
public final class PaletteCardKt {
    private PaletteCardKt() {}

    public static void PaletteCard(TicketColors colors, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds DialogSwitcher with this variant");
    }
}
