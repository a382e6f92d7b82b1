/*
 * Captures the arguments of one validationTypeCard call so it can be run again: invoke(composer,
 * change) forwards every stored value, the current Composer and a recomputed changed mask to
 * ValidationTypeCardKt.validationTypeCard, then returns Unit. The defaults mask is passed through
 * as captured.
 */
package app.checkout.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.font.AppTypography;
import app.ui.ValidationTypeCardKt;

import gq.Function0;
import gq.Function2;

import androidx.compose.ui.Modifier;

import palette.TicketColors;

import sp.Unit;

public final class CheckoutScreenAction implements Function2 {
	
	public final Modifier modifier;
	public final TicketColors colors;
	public final AppTypography typography;
	public final Function0 submit;

	public final CheckoutState checkoutState;
	public final String title;
	public final String subtitle;
	public final int changed0;
	public final int defaultMask0;
	public final Integer icon;
	
	
	/**
	 * changedMask0 and defaultMask0 are the Compose bit masks of the call being captured, kept so
	 * the repeated call gets the same masks.
	 */
	public CheckoutScreenAction(CheckoutState checkoutState, String title, String subtitle, Integer icon,
						 Modifier modifier, TicketColors colors, AppTypography typography, Function0 submit,
						 int changedMask0, int defaultMask0) {
		this.checkoutState = checkoutState;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.modifier = modifier;
		this.colors = colors;
		this.typography = typography;
		this.submit = submit;
		this.changed0 = changedMask0;
		this.defaultMask0 = defaultMask0;
	}
	
	@Override
	public final Object invoke(Object composer, Object change) {
		Composer changing = (Composer) composer;
		((Integer)change).intValue();
		// ORing 1 sets the lowest bit of the captured mask before updateChangedFlags processes it;
		// for example changed0 = 6 becomes 7.
		int bits = RecomposeScopeImplKt.updateChangedFlags(changed0 | 1);
		ValidationTypeCardKt.validationTypeCard(checkoutState, title, subtitle, icon, modifier, colors, typography, submit, changing, bits, defaultMask0);
		return Unit.INSTANCE;
	}
}
