package components;

import androidx.compose.runtime.Composer;

import app.ui.BarcodeScreenKt;

import palette.TicketColors;

/**
 * The loading dialog's restart (app.booking.ui.DialogSwitcher variant 1, which BarcodeScreenKt sets
 * as its restart lambda) under the name that lambda calls: BarcodeScreen again.
 */
public final class ColorsSectionKt {
    private ColorsSectionKt() {}

    public static void ColorsSection(TicketColors colors, Composer composer, int changed) {
        BarcodeScreenKt.BarcodeScreen(colors, composer, changed);
    }
}
