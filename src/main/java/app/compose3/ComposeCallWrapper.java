/*
 * Replays a call to SettingsComponents.InfoDialog as a two-argument function of a composer and a
 * changed value. The label, colors, typography and click action are captured at construction and
 * passed back unchanged.
 */
package app.compose3;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;
import app.font.AppTypography;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.lang.UnitValue;
import palette.TicketColors;

public final class ComposeCallWrapper implements BinaryFunction {
    public final TicketColors config;
    public final int defaultFlags;
    public final String label;
    public final NullaryFunction onClick;
    public final int changed;
    public final AppTypography theme;

    public ComposeCallWrapper(String str, TicketColors ticketColors, AppTypography typography, NullaryFunction function0, int i, int i2) {
        this.label = str;
        this.config = ticketColors;
        this.theme = typography;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only unboxed and is not used. The captured changed flags
        // get their low bit set and go through z_2.q, while defaultFlags is passed as it is.
        int i = z_2.q(this.changed | 1);
        SettingsComponents.InfoDialog(this.label, this.config, this.theme, this.onClick, composer, i, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
