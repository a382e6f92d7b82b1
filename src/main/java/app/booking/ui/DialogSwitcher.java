/*
 * Draws one of four pieces of color-themed UI from a stored TicketColors, chosen by $default.
 * Variant 0 draws a Tile over a rounded, translucent background; 1 delegates to ColorsSection, 2
 * to EmissionDebugMessage.ColoredMessage, and any other value to PaletteCard, each given the
 * colors and flags from z_2.q(1). Only variant 0 tests the caller's changed flags and calls S when
 * P returns false; the others only null-check that Integer.
 */
package app.booking.ui;

import androidx.compose.foundation.layout.m1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z_2;

import alignment.BiasHolder;
import alignment.BiasHolderCompanion;

import components.ColorsSectionKt;
import components.PaletteCardKt;
import app.ui.Tile;

import functions.Function2;

import graphics.ColorUtils;

import lang.UnitValue;

import modifier.ModifierCompanion;

import palette.TicketColors;

import screens.EmissionDebugMessage;

import shape.CornerShape;
import shape.CornerShapes;

/** Composable lambda whose content is picked by {@code $default}. */
public final class DialogSwitcher implements Function2 {
  public final int $default;
  public final TicketColors theme;

  /**
   * Always builds variant 0, the Tile branch.
   */
  public DialogSwitcher(TicketColors theme) {
    this.$default = 0;
    this.theme = theme;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.$default;
    UnitValue unit = UnitValue.INSTANCE;
    TicketColors colors = this.theme;
    o_2 composer = (o_2) composerObject;
    Integer changed = (Integer) changedObject;
    switch (variant) {
      case 0:
        {
          int intValue = changed;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            // Only null-checks the instance; the color read next is the static
            // TicketColors.backgroundColor, taken at 0.8 alpha.
            colors.getClass();
            long background = ColorUtils.withAlpha(TicketColors.backgroundColor, 0.8F);
            BiasHolder bias = BiasHolderCompanion.DEFAULT;
            CornerShape shape = CornerShapes.rounded(8);
            // The modifier starts from ModifierCompanion.INSTANCE, gets the translucent background
            // and the 8-rounded shape through a_2.a, then is passed to o with 16 and to j with 64.
            Tile.Tile(
                m1_2.j(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.a_2.a(ModifierCompanion.INSTANCE, background, shape), 16),
                    64),
                0L,
                0.0F,
                mp,
                0,
                6);
          } else {
            mp.S();
          }
          return unit;
        }
      case 1:
        {
          changed.getClass();
          ColorsSectionKt.ColorsSection(colors, composer, z_2.q(1));
          return unit;
        }
      case 2:
        {
          changed.getClass();
          EmissionDebugMessage.ColoredMessage(colors, composer, z_2.q(1));
          return unit;
        }
      default:
        {
          changed.getClass();
          PaletteCardKt.PaletteCard(colors, composer, z_2.q(1));
          return unit;
        }
    }
  }

  /**
   * The middle int is ignored; $default here can select any of the four branches.
   */
  public DialogSwitcher(TicketColors theme, int unused, int $default) {
    this.$default = $default;
    this.theme = theme;
  }
}
