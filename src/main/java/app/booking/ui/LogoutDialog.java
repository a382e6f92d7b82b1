/*
 * Draws text-based dialog content from stored colors and typography, chosen by $default. Variant 0
 * shows the logout dialog title through the material text composable, and variant 1 shows the
 * sessions info description through the material3 one, both in TicketColors.textColor with
 * typography.body. Any other value delegates to EmissionDebugMessage.StyledMessage. The first two
 * branches skip drawing through S when P returns false for the changed flags, while the default
 * only null-checks them and passes z_2.q(1).
 */
package app.booking.ui;

import androidx.compose.material.c4_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z_2;

import com.jalverex.feverpartners.R;

import app.font.AppTypography;

import functions.Function2;

import lang.UnitValue;

import palette.TicketColors;

import screens.EmissionDebugMessage;

import app.core.StringResources;

/** Composable lambda whose content is picked by {@code $default}. */
public final class LogoutDialog implements Function2 {
  public final int $default;
  public final TicketColors theme;
  public final AppTypography themeColors;

  /**
   * Ignores its int and always picks variant 2, which falls to the StyledMessage branch.
   */
  public LogoutDialog(int unused, AppTypography themeColors, TicketColors theme) {
    this.$default = 2;
    this.theme = theme;
    this.themeColors = themeColors;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.$default;
    UnitValue unit = UnitValue.INSTANCE;
    AppTypography typography = this.themeColors;
    TicketColors colors = this.theme;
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
            String title = StringResources.stringResource(mp, R.string.logout_dialog__title);
            // Only null-checks colors; the text color is the static TicketColors.textColor, as in
            // variant 1.
            colors.getClass();
            c4_2.b(
                title, null, TicketColors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                typography.body, mp, 0, 0, 65530);
          } else {
            mp.S();
          }
          return unit;
        }
      case 1:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            String description =
                StringResources.stringResource(mp, R.string.sessions_screen__info_dialog__description);
            colors.getClass();
            androidx.compose.material3.c4_2.a(
                description, null, TicketColors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                typography.body, mp, 0, 0, 131066);
          } else {
            mp.S();
          }
          return unit;
        }
      default:
        {
          o_2 composer = (o_2) composerObject;
          ((Integer) changedObject).getClass();
          EmissionDebugMessage.StyledMessage(colors, typography, composer, z_2.q(1));
          return unit;
        }
    }
  }

  /**
   * Takes the variant directly; the trailing byte is ignored and only sets this signature apart
   * from the first constructor.
   */
  public LogoutDialog(TicketColors theme, AppTypography themeColors, int variant, byte unused) {
    this.$default = variant;
    this.theme = theme;
    this.themeColors = themeColors;
  }
}
