package screens;

import androidx.compose.runtime.Composer;

import palette.TicketColors;

/**
 * The body app.booking.ui.DialogSwitcher runs for variant 2. No screen of the first commit builds
 * DialogSwitcher with that variant, so there is nothing to run.
 */
public final class EmissionDebugMessage {
    private EmissionDebugMessage() {}

    public static void ColoredMessage(TicketColors colors, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds DialogSwitcher with this variant");
    }
}
