/*
 * Deferred redraw of a single ticket row. It keeps the ticket line, its notLast flag, the colors
 * and the typography, and on invoke calls ListContent with them. The flags passed are always
 * z_2.q(1) and never depend on the changed value from the constructor or invoke.
 */
package ui.listing;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.core.ListContentKt;

import app.font.AppTypography;

import palette.TicketColors;

import validation.result.ClusterTicketLine;

public final class ListItemContent implements gq.p_2 {
    public final ClusterTicketLine line;
    public final boolean notLast;
    public final TicketColors colors;
    public final AppTypography typography;

    public ListItemContent(ClusterTicketLine clusterTicketLine, boolean notLast, TicketColors ticketColors, AppTypography appTypography, int changed) {
        this.line = clusterTicketLine;
        this.notLast = notLast;
        this.colors = ticketColors;
        this.typography = appTypography;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be an Integer; any other type throws ClassCastException during unboxing,
        // before anything is drawn.
        invoke((o_2) composer, ((Integer) changed).intValue());
        return sp.u_2.a;
    }

    private void invoke(o_2 composer, int changed) {
        ClusterTicketLine clusterTicketLine = this.line;
        boolean notLast = this.notLast;
        TicketColors style = this.colors;
        AppTypography appTypography = this.typography;
        ListContentKt.ListContent(clusterTicketLine, notLast, style, appTypography, composer, z_2.q(1));
    }
}
