/*
 * Shows a stored string as text, in a style chosen by $default. Variant 0 uses the material text
 * composable with TicketColors.textColor and the body style of the typography made from the
 * current text style. Any other value uses the material3 text composable with no color or style
 * passed. Both branches skip drawing through S when P returns false for the low bits of the
 * changed flags.
 */
package app.booking.ui;

import androidx.compose.material.c4_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;

import app.font.AppTypography;
import app.font.TypographyKt;

import functions.Function2;

import lang.UnitValue;

import palette.TicketColors;

import androidx.compose.ui.text.TextStyle;

/** Composable lambda that shows {@code text} in the style picked by {@code $default}. */
public final class TextContent implements Function2 {
  public final int $default;
  public final String text;

  public TextContent(String text, int $default) {
    this.$default = $default;
    this.text = text;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.$default;
    UnitValue unit = UnitValue.INSTANCE;
    switch (variant) {
      case 0:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            ((TicketColors) mp.j(TypographyKt.LocalColors)).getClass();
            long textColor = TicketColors.textColor;
            // Reads the current value for c4_2.a as a TextStyle, passes it to provideTypography,
            // reads the AppTypography that yields and takes its body.
            TextStyle style =
                ((AppTypography) mp.j(TypographyKt.provideTypography((TextStyle) mp.j(c4_2.a)))).body;
            c4_2.b(this.text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, mp, 0, 0, 65530);
          } else {
            mp.S();
          }
          return unit;
        }
      default:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            // Only the text is supplied here; the color and style slots are 0L or null.
            androidx.compose.material3.c4_2.a(
                this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, mp, 0, 0, 262142);
          } else {
            mp.S();
          }
          return unit;
        }
    }
  }
}
