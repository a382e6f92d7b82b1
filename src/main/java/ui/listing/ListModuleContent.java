/*
 * Draws a ticket count list module. When the composer allows it, it calls ListSectionWithDivider
 * with a body that h2.e_2.e builds from a ValidatedCountListItem holding the model, typography,
 * colors and the three content lambdas. Otherwise it calls S and draws nothing.
 */
package ui.listing;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;

import app.font.AppTypography;

import com.jalverex.shared_ui.components.list.ListModuleKt;

import palette.TicketColors;

public final class ListModuleContent implements gq.p_2 {
    public final TicketCountUiModel $holder;
    public final AppTypography $typography;
    public final TicketColors $colors;
    public final gq.a_2 $titleContent;
    public final gq.a_2 $subtitleContent;
    public final gq.a_2 $actionContent;

    public ListModuleContent(TicketCountUiModel ticketCountUiModel, AppTypography appTypography, TicketColors ticketColors, gq.a_2 titleContent, gq.a_2 subtitleContent, gq.a_2 actionContent) {
        this.$holder = ticketCountUiModel;
        this.$typography = appTypography;
        this.$colors = ticketColors;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$actionContent = actionContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o_2 composerValue = (o_2) composer;
        int changedFlags = (Integer) changed;
        // dirty is false only when the low two bits of changed are 2. Bit 0 of changed is passed
        // to P alongside it.
        boolean dirty = (changedFlags & 3) != 2;
        q_2 composerImpl = (q_2) composerValue;
        if (composerImpl.P(changedFlags & 1, dirty)) {
            u1_2 group = t_2.a;
            // The fixed arguments false, 0.0f, 0.0f, 3078 and 6 are passed as they stand. A new
            // ValidatedCountListItem is created each time this branch runs.
            ListModuleKt.ListSectionWithDivider(false, 0.0f, 0.0f, h2.e_2.e(807175605, new ValidatedCountListItem(this.$holder, this.$typography, this.$colors, this.$titleContent, this.$subtitleContent, this.$actionContent), composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.S();
        }
        return sp.u_2.a;
    }
}
