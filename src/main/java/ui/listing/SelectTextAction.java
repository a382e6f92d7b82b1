/*
 * Click callback that passes the model's ticketId to the stored one-argument callback and returns
 * sp.u_2.a. Every kind, including values other than 0 and 1, takes the same path. ticketId is read
 * at invoke time, not at construction.
 */
package ui.listing;

public final class SelectTextAction implements gq.a_2 {
    public final int kind;
    public final gq.l_2 callback;
    public final TicketCountUiModel model;

    public SelectTextAction(gq.l_2 callback, TicketCountUiModel ticketCountUiModel, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = ticketCountUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String ticketId = this.model.ticketId;
                this.callback.invoke(ticketId);
                return sp.u_2.a;
            case 1:
                String ticketId2 = this.model.ticketId;
                this.callback.invoke(ticketId2);
                return sp.u_2.a;
            default:
                String ticketId3 = this.model.ticketId;
                this.callback.invoke(ticketId3);
                return sp.u_2.a;
        }
    }
}
