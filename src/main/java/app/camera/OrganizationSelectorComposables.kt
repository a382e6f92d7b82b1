/*
 * Adapts a call with nullable callbacks and flag arguments to the composable
 * OrganizationSelectorScreen. Each missing callback becomes a no-op, and the colours argument
 * together with the default bits decides which overload runs.
 */
package app.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import app.model.Organization
import app.onboarding.OnboardingType
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState
import palette.TicketColors

/**
 * The organisation selector as the lowered screen lambda calls it: the colours come third, then the
 * callbacks in the screen's order (null: none), then composer, changed and default flags (bit 4:
 * default colours).
 */
@Suppress("UNUSED_PARAMETER")
object OrganizationSelectorComposables {
    /**
     * The changed flags are not read; only the composer and the default bits affect what is
     * called.
     */
    @JvmStatic
    fun OrganizationSelectorScreen(
        onboardingType: OnboardingType,
        successState: OrganizationSelectorUIState,
        colors: TicketColors?,
        onBackIconClick: (() -> Unit)?,
        onSearchTextChange: ((String) -> Unit)?,
        onTryAgainButtonClick: (() -> Unit)?,
        onTryAgainTextClick: ((Int) -> Unit)?,
        onOrganizationClick: ((Organization) -> Unit)?,
        onLoadMoreOrganizationsInvoked: ((Int) -> Unit)?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = callComposable(composer) {
        // Each null callback is replaced by an empty lambda, so the screen never receives null.
        val onBack = onBackIconClick ?: {}
        val onSearch = onSearchTextChange ?: {}
        val onTryAgain = onTryAgainButtonClick ?: {}
        val onTryAgainText = onTryAgainTextClick ?: {}
        val onClick = onOrganizationClick ?: {}
        val onLoadMore = onLoadMoreOrganizationsInvoked ?: {}
        // Default colours are used when colors is null or bit 4 of default is set; for example,
        // default = 4 drops even a passed palette. Otherwise the given colours are passed on.
        if (colors == null || default and 4 != 0) {
            OrganizationSelectorScreen(
                onboardingType, successState, onBack, onSearch, onTryAgain, onTryAgainText, onClick, onLoadMore,
            )
        } else {
            OrganizationSelectorScreen(
                onboardingType, successState, onBack, onSearch, onTryAgain, onTryAgainText, onClick, onLoadMore, colors,
            )
        }
    }
}
