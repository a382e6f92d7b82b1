/*
 * Draws one of nine button-like pieces of UI for a stored click callback, chosen by the $default
 * int fixed at construction. invoke takes a composer and a changed-flags Integer, switches on
 * $default, and each branch either draws directly or hands off to another composable. Cases 0, 2,
 * 4, 5, 6, 7 and the default first test the changed flags and call S instead of drawing when P
 * returns false; cases 1 and 3 delegate without that test. Every branch returns
 * UnitValue.INSTANCE.
 */
package app.booking.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.m1_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.h1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.q_2;
import androidx.compose.runtime.t_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.z_2;

import com.jalverex.feverpartners.R;

import app.ui.ConfirmActions;
import components.NoGlucoseSliderComposableKt;
import app.ui.PrimaryButton;
import app.ui.TextAction;
import app.ui.UpdateRequiredKt;

import composition.ComposableLambda;

import errors.ErrorStyles;

import functions.Function0;
import functions.Function2;

import lang.UnitValue;

import app.core.StringResources;

import app.compose3.ThemeDefaults;

/** Composable lambda whose button content is picked by {@code $default}. */
public final class ActionButtons implements Function2 {
  /**
   * Click callback used by every branch; cases 0 and 2 wrap it in a remembered r1_2, the others
   * pass it as is.
   */
  public final Function0 onClick;
  /**
   * Selects the branch in invoke: 0 continue button, 1 ConfirmButton, 2 update button, 3
   * UpdateRequired, 4 go-to-setup button, 5 TextAction, 6 no-sessions button, 7 slider composable
   * in styleSmall, any other value the same in styleMedium.
   */
  public final int $default;

  public ActionButtons(int $default, Function0 onClick) {
    this.$default = $default;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    int variant = this.$default;
    h1_2 empty = n_2.a;
    Function0 action = this.onClick;
    UnitValue unit = UnitValue.INSTANCE;
    switch (variant) {
      case 0:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          // False only when the low two bits equal 2, so changed 2 or 6 gives false while 0, 1 or
          // 3 gives true; the low bit and this value go to P, and when P returns false S is called
          // and nothing is drawn.
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            Modifier fill = m1_2.a;
            String label = StringResources.stringResource(mp, R.string.confirm_dialog__button_continue);
            // The wrapper is rebuilt and stored through j0 only when f returns true for action or
            // K returns the n_2.a sentinel, so later passes with the same action reuse the stored
            // r1_2; case 0 builds it with 6 and case 2 with 8.
            boolean changed = mp.f(action);
            Object remembered = mp.K();
            if (changed || remembered == empty) {
              remembered = new r1_2(6, action);
              mp.j0(remembered);
            }
            PrimaryButton.PrimaryButton(fill, null, null, label, false, (Function0) remembered, mp, 6, 22);
          } else {
            mp.S();
          }
          return unit;
        }
      case 1:
        {
          o_2 composer = (o_2) composerObject;
          ((Integer) changedObject).getClass();
          ConfirmActions.ConfirmButton(action, composer, z_2.q(1));
          return unit;
        }
      case 2:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            Modifier fill = m1_2.a;
            String label = StringResources.stringResource(mp, R.string.update);
            boolean changed = mp.f(action);
            Object remembered = mp.K();
            if (changed || remembered == empty) {
              remembered = new r1_2(8, action);
              mp.j0(remembered);
            }
            PrimaryButton.PrimaryButton(fill, null, null, label, false, (Function0) remembered, mp, 6, 22);
          } else {
            mp.S();
          }
          return unit;
        }
      case 3:
        {
          o_2 composer = (o_2) composerObject;
          ((Integer) changedObject).getClass();
          // Same delegation as case 1, with the callback going to UpdateRequired.
          UpdateRequiredKt.UpdateRequired(action, composer, z_2.q(1));
          return unit;
        }
      case 4:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            String label = StringResources.stringResource(
                mp, R.string.validation__profiles_error_modal__action_go_to_setup);
            // Unlike cases 0 and 2, onClick is passed straight through with no remembered wrapper;
            // case 6 does the same.
            PrimaryButton.PrimaryButton(m1_2.a, null, null, label, false, this.onClick, mp, 6, 22);
          } else {
            mp.S();
          }
          return unit;
        }
      case 5:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            ErrorStyles.INSTANCE.getClass();
            // The button content is the shared ErrorStyles.buttonContent lambda; the getClass call
            // above only null-checks the singleton.
            ComposableLambda content = ErrorStyles.buttonContent;
            TextAction.TextAction(
                this.onClick,
                null,
                false,
                null,
                null,
                null,
                content,
                mp,
                805306368,
                510);
          } else {
            mp.S();
          }
          return unit;
        }
      case 6:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            String label = StringResources.stringResource(
                mp, R.string.sessions_screen__empty_case__no_sessions__button);
            PrimaryButton.PrimaryButton(m1_2.a, null, null, label, false, this.onClick, mp, 6, 22);
          } else {
            mp.S();
          }
          return unit;
        }
      case 7:
        {
          o_2 composer = (o_2) composerObject;
          int intValue = (Integer) changedObject;
          boolean shouldRender = (intValue & 3) != 2;
          int flags = intValue & 1;
          q_2 mp = (q_2) composer;
          if (mp.P(flags, shouldRender)) {
            u1_2 trace = t_2.a;
            ThemeDefaults.INSTANCE.getClass();
            // Passes the callback and ThemeDefaults.styleSmall; the default branch is identical
            // except for styleMedium.
            NoGlucoseSliderComposableKt.NoGlucoseSliderComposable(
                action,
                null,
                ThemeDefaults.styleSmall,
                mp,
                510);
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
            ThemeDefaults.INSTANCE.getClass();
            // Reached for $default 8 and above and for negative values, so any out-of-range
            // variant renders this slider.
            NoGlucoseSliderComposableKt.NoGlucoseSliderComposable(
                action,
                null,
                ThemeDefaults.styleMedium,
                mp,
                510);
          } else {
            mp.S();
          }
          return unit;
        }
    }
  }

  /**
   * The middle int is ignored; the result equals the first constructor with its arguments
   * reordered.
   */
  public ActionButtons(Function0 onClick, int unused, int $default) {
    this.$default = $default;
    this.onClick = onClick;
  }
}
