/*
 * Deferred call that redraws a ticket count section. It captures the model, the title, subtitle
 * and action lambdas, the colors, the typography and the caller's change flags. When invoked with
 * a composer, it calls TicketCountSection with exactly those values and returns sp.u_2.a.
 */
package ui.listing;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.core.TicketCountSectionKt;

import app.font.AppTypography;

import palette.TicketColors;

public final class FormSectionContent implements gq.p_2 {
    public final TicketCountUiModel $holder;
    public final gq.a_2 $titleContent;
    public final gq.a_2 $subtitleContent;
    public final gq.a_2 $actionContent;
    public final TicketColors $colors;
    public final AppTypography $typography;
    public final int $$changed;

    public FormSectionContent(TicketCountUiModel ticketCountUiModel, gq.a_2 titleContent, gq.a_2 subtitleContent, gq.a_2 actionContent, TicketColors ticketColors, AppTypography appTypography, int changed) {
        this.$holder = ticketCountUiModel;
        this.$titleContent = titleContent;
        this.$subtitleContent = subtitleContent;
        this.$actionContent = actionContent;
        this.$colors = ticketColors;
        this.$typography = appTypography;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        o_2 composerValue = (o_2) composer;
        ((Integer) changed).intValue();
        // The flags passed on come from the stored $$changed, not the invoke argument, with the
        // low bit forced on before z_2.q. For example, a stored 6 becomes 7 and a stored 7 stays
        // 7.
        int updatedFlags = z_2.q(this.$$changed | 1);
        TicketCountUiModel ticketCountUiModel = this.$holder;
        gq.a_2 titleContent = this.$titleContent;
        gq.a_2 subtitleContent = this.$subtitleContent;
        gq.a_2 actionContent = this.$actionContent;
        TicketColors ticketColors = this.$colors;
        AppTypography appTypography = this.$typography;
        TicketCountSectionKt.TicketCountSection(ticketCountUiModel, titleContent, subtitleContent, actionContent, ticketColors, appTypography, composerValue, updatedFlags);
        return sp.u_2.a;
    }
}
