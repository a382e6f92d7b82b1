/*
 * One Function2 class serves two captured calls, selected by variant: the first constructor sets 0
 * and invoke then calls validationTypeSection; the second sets 1 and invoke calls
 * validationScreen. The four Object fields and actionOrFooter hold different types per variant and
 * are cast back in invoke, so a field's type only makes sense together with variant. colors and
 * typography are used by both variants.
 */
package app.validation.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.ValidationScreenKt;
import app.font.AppTypography;
import app.ui.ValidationTypeSectionKt;

import com.jalverex.validation.domain.models.ValidationData;

import gq.Function0;
import gq.Function1;
import gq.Function2;

import androidx.compose.ui.Modifier;

import palette.TicketColors;

import java.util.List;

import sp.Function;
import sp.Unit;

public final class ValidationScreenAction implements Function2 {
	/**
	 * Set only by the constructors, 0 or 1; invoke treats any value other than 0 as the screen
	 * case.
	 */
	public final int variant;
	public final Object labelOrItems;
	public final Object titleOrData;
	public final Object valueOrLeftAction;
	public final Object modifierOrRightAction;
	public final Function actionOrFooter;
	public final TicketColors colors;
	public final AppTypography typography;
	
	
	/**
	 * title, item label and value go into titleOrData, labelOrItems and valueOrLeftAction; the
	 * modifier and the Function0 action take the other two slots.
	 */
	public ValidationScreenAction(String title, String itemLabel, String value, Modifier modifier,
										TicketColors colors, AppTypography typography, Function0 action, int defaultMask0) {
		this.titleOrData = title;
		this.variant = 0;
		this.labelOrItems = itemLabel;
		this.valueOrLeftAction = value;
		this.modifierOrRightAction = modifier;
		this.colors = colors;
		this.typography = typography;
		this.actionOrFooter = action;
	}
	
	@Override
	public final Object invoke(Object composer, Object change) {
		switch (variant) {
			case 0: {
				String title = (String) titleOrData;
				String itemLabel = (String) labelOrItems;
				String value = (String) valueOrLeftAction;
				Modifier modifier = (Modifier) modifierOrRightAction;
				Function0 action = (Function0) actionOrFooter;
				Composer changing = (Composer) composer;
				((Integer)change).intValue();
				// The section call uses the fixed mask 385, passed through updateChangedFlags; no
				// bits come from the captured values.
				int bits = RecomposeScopeImplKt.updateChangedFlags(385);
				ValidationTypeSectionKt.validationTypeSection(title, itemLabel, value, modifier, colors, typography, action, changing, bits);
				return Unit.INSTANCE;
			}
			default: {
				// Valid only when variant is 1; with values from the first constructor these casts
				// would throw ClassCastException.
				ValidationData data = (ValidationData) titleOrData;
				List items = (List) labelOrItems;
				Function1 leftAction = (Function1) valueOrLeftAction;
				Function1 rightAction = (Function1) modifierOrRightAction;
				Function1 footer = (Function1) actionOrFooter;
				Composer changing = (Composer) composer;
				((Integer)change).intValue();
				// The screen call uses the fixed mask 1.
				int bits = RecomposeScopeImplKt.updateChangedFlags(1);
				ValidationScreenKt.validationScreen(data, items, leftAction, rightAction, footer, colors, typography, changing, bits);
				return Unit.INSTANCE;
			}
		}
	}
	
	/**
	 * onItemClicked is stored in actionOrFooter and reaches validationScreen as its footer
	 * argument.
	 */
	public ValidationScreenAction(ValidationData validation, List items,
										Function1 onItemLeftAction, Function1 onItemRightAction, Function1 onItemClicked,
										TicketColors colors, AppTypography typography, int defaultMask0) {
		this.variant = 1;
		this.titleOrData = validation;
		this.labelOrItems = items;
		this.valueOrLeftAction = onItemLeftAction;
		this.modifierOrRightAction = onItemRightAction;
		this.actionOrFooter = onItemClicked;
		this.colors = colors;
		this.typography = typography;
	}
}
