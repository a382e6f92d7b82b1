/*
 * Packages one LabeledFieldKt.LabeledField call as a p_2 callback: the constructor captures the
 * theme, label, icon, colors, shape, elevation, enabled state, content and two flag masks, and
 * each invoke repeats that call with the composer it receives.
 */
package app.compose;

import androidx.compose.material3.m3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import app.ui.LabeledFieldKt;

import gq.a_2;
import gq.p_2;

import k2.q_2;

import palette.TicketColors;

import r2.i1_2;

import sp.u_2;

public final class ComposableContent implements p_2 {

    public final String label;
    public final i1_2 icon;
    public final m3_2 colors;
    public final a_2 shape;
    public final TicketColors elevation;

    public final boolean enabled;
    public final int defaultFlags;
    public final q_2 theme;
    public final p_2 content;
    public final int changedFlags;

    public ComposableContent(q_2 theme, String label, i1_2 icon, m3_2 colors, a_2 shape, TicketColors elevation, boolean enabled, p_2 content, int changedFlags, int defaultFlags) {
        this.theme = theme;
        this.label = label;
        this.icon = icon;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored. The stored mask has its lowest bit forced on
        // before z_2.q, so changedFlags 6 becomes 7 and 7 stays 7.
        int updatedFlags = z_2.q(changedFlags | 1);
        LabeledFieldKt.LabeledField(theme, label, icon, colors, shape, elevation, enabled, content, (o_2) composer, updatedFlags, defaultFlags);
        return u_2.a;
    }
}
