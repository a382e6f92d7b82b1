/*
 * Composable body with two modes chosen by the constructor. The three-argument form draws one
 * ListContent row for each ticket in the cluster, and the form with a trailing int redraws the
 * warning banner. invoke dispatches on kind, and both branches return sp.u_2.a.
 */
package ui.listing;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z_2;

import app.core.ListContentKt;

import app.font.AppTypography;

import java.util.Iterator;

import palette.TicketColors;

import tp.b0_2;

import validation.result.ClusterTicketLine;
import validation.result.ClusterValidateAll;

public final class ItemListContent implements gq.p_2 {
    // 0 draws the ticket lines, 1 recomposes the warning banner
    public final int kind;
    public final ClusterValidateAll cluster;
    public final TicketColors colors;
    public final AppTypography typography;

    public ItemListContent(ClusterValidateAll clusterValidateAll, TicketColors ticketColors, AppTypography appTypography) {
        this.kind = 0;
        this.cluster = clusterValidateAll;
        this.colors = ticketColors;
        this.typography = appTypography;
    }

    /**
     * Any value of the trailing int selects banner mode, because kind is set to 1 whatever is
     * passed.
     */
    public ItemListContent(ClusterValidateAll clusterValidateAll, TicketColors ticketColors, AppTypography appTypography, int variant) {
        this.kind = 1;
        this.cluster = clusterValidateAll;
        this.colors = ticketColors;
        this.typography = appTypography;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                tickets((o_2) composer, ((Integer) changed).intValue());
                return sp.u_2.a;
            default:
                invoke((o_2) composer, ((Integer) changed).intValue());
                return sp.u_2.a;
        }
    }

    private void invoke(o_2 composer, int changed) {
        ClusterValidateAll clusterValidateAll = this.cluster;
        TicketColors style = this.colors;
        AppTypography appTypography = this.typography;
        // The banner always gets z_2.q(1) as its flags, not the changed value passed to invoke.
        ListContentKt.WarningBanner(clusterValidateAll, style, appTypography, composer, z_2.q(1));
    }

    private void tickets(o_2 composer, int changed) {
        // dirty is false only when the low two bits of changed equal 2. For example, changed 2
        // gives false, and 0, 1 or 3 give true. P then decides, using bit 0, whether to draw the
        // rows or call S.
        boolean dirty = (changed & 3) != 2;
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.P(changed & 1, dirty)) {
            u1_2 groupBefore = t_2.a;
            Iterator iterator = this.cluster.getTickets().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index overflow
                if (index < 0) {
                    b0_2.l();
                    throw null;
                }
                ClusterTicketLine ticketLine = (ClusterTicketLine) next;
                // notLast is false only for the ticket whose index equals b0_2.f of the ticket
                // list, and getTickets is read again for every row.
                boolean notLast = index != b0_2.f(this.cluster.getTickets());
                TicketColors defaultColors = TicketColors.INSTANCE;
                // Each row gets the captured colors and typography and flags 0.
                ListContentKt.ListContent(ticketLine, notLast, this.colors, this.typography, composerImpl, 0);
                index = nextIndex;
            }
            u1_2 groupAfter = t_2.a;
        } else {
            composerImpl.S();
        }
    }
}
