/*
 * Records one call to OrganizationSelectorComposables.OrganizationSelectorScreen so it can be
 * repeated through invoke. The constructor stores the entry point, UI state, the TicketColors
 * value, six callbacks and two int masks in final fields. invoke takes the composer as its first
 * argument, sets bit 0 of the stored changed mask, and makes the same call with every stored value
 * in the original order, returning the unit object.
 */
package app.organization2;

import androidx.compose.runtime.z_2;

import app.camera.OrganizationSelectorComposables;

import app.onboarding.OnboardingType;
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState;

import palette.TicketColors;

import gq.a_2;
import gq.l_2;

public final class OrganizationSelectorScreen implements gq.p_2 {

    public final OnboardingType entryPoint;
    public final OrganizationSelectorUIState state;
    public final TicketColors actions;
    public final a_2 onBack;
    public final l_2 onItemClick;
    public final a_2 onSearch;
    public final l_2 onClose;
    public final l_2 onFilterChanged;
    public final l_2 onRetryClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Nothing is checked: null callbacks or state are stored and later forwarded unchanged.
     */
    public OrganizationSelectorScreen(OnboardingType entryPoint,
                                      OrganizationSelectorUIState state,
                                      TicketColors actions,
                                      a_2 onBack,
                                      l_2 onItemClick,
                                      a_2 onSearch,
                                      l_2 onClose,
                                      l_2 onFilterChanged,
                                      l_2 onRetryClick,
                                      int changedFlags,
                                      int defaultFlags) {

        this.entryPoint = entryPoint;
        this.state = state;
        this.actions = actions;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.onFilterChanged = onFilterChanged;
        this.onRetryClick = onRetryClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // var2 must be a Number or the cast below throws; its value is read and then discarded.
        Object $composer = var1;
        ((Number) var2).intValue();
        // Sets bit 0 before z_2.q sees the mask, so a stored 3078 becomes 3079; defaultFlags is
        // passed untouched.
        int $force = z_2.q(this.changedFlags | 1);

        OrganizationSelectorComposables.OrganizationSelectorScreen(this.entryPoint, this.state, this.actions, this.onBack, this.onItemClick, this.onSearch, this.onClose, this.onFilterChanged, this.onRetryClick, ((androidx.compose.runtime.o_2) $composer), $force, this.defaultFlags);
        return sp.u_2.a;
    }
}
