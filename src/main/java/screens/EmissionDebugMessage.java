package screens;

import androidx.compose.runtime.Composer;

import palette.TicketColors;

/**
 * The body app.booking.ui.DialogSwitcher runs for variant 2, and the one app.booking.ui.LogoutDialog
 * runs for variant 2 (StyledMessage). No screen of the first commit builds either lambda with that
 * variant, so there is nothing to run.
 */
public final class EmissionDebugMessage {
    private EmissionDebugMessage() {}

    public static void ColoredMessage(TicketColors colors, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds DialogSwitcher with this variant");
    }

    public static void StyledMessage(TicketColors colors, app.font.AppTypography typography, Composer composer, int changed) {
        throw new UnsupportedOperationException("no screen builds LogoutDialog with this variant");
    }
}
