/*
 * Renders the scanner icon for a scan option through a composer and a changed bitmask. When
 * composerImpl.P approves, it loads a painter from the option's icon resource, picks a tint from
 * selected, and passes both with the text "Scanner icon" to b1_2.a. Otherwise it calls S() on the
 * composer.
 */
package app.coroutines2;

import androidx.compose.material3.b1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;

import app.font.TypographyKt;
import app.scan.ScanOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import palette.TicketColors;

public final class ScannerIconComposable implements Function2 {
    public final ScanOption scanOption;
    public final boolean selected;

    public ScannerIconComposable(ScanOption scanOption, boolean selected) {
        this.scanOption = scanOption;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        int changed = (Integer) obj2;
        // Takes the low two bits of changed, where only the value 2 makes shouldRun false. For
        // example, changed 6 (binary 110) gives 2 and false, while changed 7 gives 3 and true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.P(forceFlag, shouldRun)) {
            u1_2 currentLocal = t_2.a;
            androidx.compose.ui.graphics.painter.Painter icon = o3.b_2.a(this.scanOption.getIconRes(), 0, composerImpl);
            long tint;
            // Both branches make the same j call between Y and q(false) and differ only in the Y
            // key and the tint, SELECTED_COLOR when selected and UNSELECTED_COLOR otherwise.
            if (this.selected) {
                composerImpl.Y(-2015713072);
                composerImpl.j(TypographyKt.LocalTicketColors);
                tint = TicketColors.SELECTED_COLOR;
                composerImpl.q(false);
            } else {
                composerImpl.Y(-2015653645);
                composerImpl.j(TypographyKt.LocalTicketColors);
                tint = TicketColors.UNSELECTED_COLOR;
                composerImpl.q(false);
            }
            b1_2.a(icon, "Scanner icon", null, tint, composerImpl, 48, 4);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
