/*
 * Captures every argument for DialogScreenKt.DialogScreen and replays that call when invoked with
 * a composer. The incoming changed Integer is only null-checked and otherwise ignored. The first
 * flags come from $changed with bit 0 forced on and passed through z_2.q, while $changed1 goes
 * through as is. Returns UnitValue.INSTANCE.
 */
package app.dialog.ui;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.z_2;

import components.DialogScreenKt;

import app.font.AppTypography;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import lang.UnitValue;

import modifier.Modifier;

import palette.TicketColors;

/** Composable lambda that renders the dialog screen with the captured arguments. */
public final class ScreenContent implements Function2 {
  public final Modifier modifier;
  public final String title;
  public final String message;
  public final AppTypography theme;
  public final TicketColors colors;
  public final Function0 onClick;
  public final Function3 onDismiss;
  public final int $changed;
  public final int $changed1;

  public ScreenContent(
      Modifier modifier,
      String title,
      String message,
      AppTypography theme,
      TicketColors colors,
      Function0 onClick,
      Function3 onDismiss,
      int $changed,
      int $changed1) {
    this.modifier = modifier;
    this.title = title;
    this.message = message;
    this.theme = theme;
    this.colors = colors;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.$changed = $changed;
    this.$changed1 = $changed1;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    o_2 composer = (o_2) composerObject;
    ((Integer) changedObject).getClass();
    // Bit 0 is set before z_2.q is applied, so $changed 4 becomes 5 and $changed 5 stays 5.
    int changedFlags = z_2.q(this.$changed | 1);

    DialogScreenKt.DialogScreen(
        this.modifier,
        this.title,
        this.message,
        this.theme,
        this.colors,
        this.onClick,
        this.onDismiss,
        composer,
        changedFlags,
        this.$changed1);
    return UnitValue.INSTANCE;
  }
}
