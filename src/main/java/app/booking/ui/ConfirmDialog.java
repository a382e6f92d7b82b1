/*
 * Draws NoGlucoseSliderComposable with the stored click callback and a remembered composable
 * lambda as its content, chosen by $default. Variant 0 builds DialogAndListContent with 1 under
 * key -1025709519; any other value builds it with 0 under key -44754705. Both capture the same
 * typography and colors. Drawing is skipped through S when P returns false for the changed flags.
 */
package app.booking.ui;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;

import components.NoGlucoseSliderComposableKt;

import composition.ComposableLambdaKt;

import app.font.AppTypography;

import functions.Function0;
import functions.Function2;

import lang.UnitValue;

import palette.TicketColors;

/** Composable lambda that shows a dialog button whose content is picked by {@code $default}. */
public final class ConfirmDialog implements Function2 {
  public final int $default;
  public final Function0 action;
  /**
   * Holds the typography handed to DialogAndListContent, while theme holds the colors.
   */
  public final AppTypography themeColors;
  public final TicketColors theme;

  public ConfirmDialog(Function0 action, AppTypography themeColors, TicketColors theme, int $default) {
    this.$default = $default;
    this.action = action;
    this.themeColors = themeColors;
    this.theme = theme;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.$default;
    UnitValue unit = UnitValue.INSTANCE;
    TicketColors colors = this.theme;
    AppTypography typography = this.themeColors;
    Function0 onClick = this.action;
    o_2 composer = (o_2) composerObject;
    int intValue = (Integer) changedObject;
    // Both branches test the flags the same way: shouldRender is false only when the low two bits
    // equal 2, so 6 gives false and 3 gives true.
    switch (variant) {
      case 0:
        {
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            NoGlucoseSliderComposableKt.NoGlucoseSliderComposable(
                onClick,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -1025709519, new DialogAndListContent(1, typography, colors), mp),
                mp,
                510);
          } else {
            mp.S();
          }
          return unit;
        }
      default:
        {
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            NoGlucoseSliderComposableKt.NoGlucoseSliderComposable(
                onClick,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -44754705, new DialogAndListContent(0, typography, colors), mp),
                mp,
                510);
          } else {
            mp.S();
          }
          return unit;
        }
    }
  }
}
