package app.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.isDefault
import app.model.Organization
import app.onboarding.OnboardingType
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState
import palette.TicketColors
import theme.LocalTicketColors

/**
 * OrganizationSelectorScreen as lowered callers call it: (onboardingType, state, colors,
 * onBackIconClick, onSearchTextChange, onTryAgainButtonClick, onTryAgainTextClick,
 * onOrganizationClick, onLoadMoreOrganizationsInvoked, composer, changed, default). A null
 * callback or a set default bit (3 to 8) does nothing; colors null or bit 2 takes LocalTicketColors.
 */
object OrganizationSelectorComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun OrganizationSelectorScreen(
        onboardingType: OnboardingType,
        state: Any,
        colors: TicketColors?,
        onBackIconClick: gq.a_2<*>?,
        onSearchTextChange: gq.l_2<*, *>?,
        onTryAgainButtonClick: gq.a_2<*>?,
        onTryAgainTextClick: gq.l_2<*, *>?,
        onOrganizationClick: gq.l_2<*, *>?,
        onLoadMoreOrganizationsInvoked: gq.l_2<*, *>?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun action(f: gq.a_2<*>?, bit: Int): () -> Unit = if (f == null || isDefault(default, bit)) ({}) else ({ f(); Unit })
        fun <T> callback(f: gq.l_2<*, *>?, bit: Int): (T) -> Unit =
            if (f == null || isDefault(default, bit)) ({}) else ({ (f as (T) -> Any?)(it); Unit })
        callComposable(composer) {
            OrganizationSelectorScreen(
                onboardingType = onboardingType,
                successState = state as OrganizationSelectorUIState,
                onBackIconClick = action(onBackIconClick, 3),
                onSearchTextChange = callback<String>(onSearchTextChange, 4),
                onTryAgainButtonClick = action(onTryAgainButtonClick, 5),
                onTryAgainTextClick = callback<Int>(onTryAgainTextClick, 6),
                onOrganizationClick = callback<Organization>(onOrganizationClick, 7),
                onLoadMoreOrganizationsInvoked = callback<Int>(onLoadMoreOrganizationsInvoked, 8),
                colors = if (colors == null || isDefault(default, 2)) LocalTicketColors.current else colors,
            )
        }
    }
}
