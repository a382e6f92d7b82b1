package login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui.LabeledBox

/** LabeledBox under the name LoginScreenContent calls it (Content): the same as LabeledBox.draw. */
fun LabeledBox.Content(
    painter: Painter,
    label: String?,
    modifier: Modifier?,
    alignment: Alignment?,
    contentScale: ContentScale?,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    default: Int,
) = LabeledBox.draw(painter, label, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

/**
 * OrganizationSelectorComposables.OrganizationSelectorScreen as LoginScreenContent's selector
 * previews call it, with their lowered lambda objects (gq.a_2 / gq.l_2, or null for none): the same
 * call with the lambdas as Kotlin functions.
 */
@Suppress("UNCHECKED_CAST")
fun app.camera.OrganizationSelectorComposables.OrganizationSelectorScreen(
    onboardingType: app.onboarding.OnboardingType,
    successState: com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState,
    colors: palette.TicketColors?,
    onBackIconClick: gq.a_2<*>?,
    onSearchTextChange: gq.l_2<*, *>?,
    onTryAgainButtonClick: gq.a_2<*>?,
    onTryAgainTextClick: gq.l_2<*, *>?,
    onOrganizationClick: gq.l_2<*, *>?,
    onLoadMoreOrganizationsInvoked: gq.l_2<*, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
) = OrganizationSelectorScreen(
    onboardingType,
    successState,
    colors,
    onBackIconClick?.let { f -> { f(); Unit } },
    onSearchTextChange?.let { f -> { s: String -> (f as (String) -> Any?)(s); Unit } },
    onTryAgainButtonClick?.let { f -> { f(); Unit } },
    onTryAgainTextClick?.let { f -> { i: Int -> (f as (Int) -> Any?)(i); Unit } },
    onOrganizationClick?.let { f -> { o: app.model.Organization -> (f as (app.model.Organization) -> Any?)(o); Unit } },
    onLoadMoreOrganizationsInvoked?.let { f -> { i: Int -> (f as (Int) -> Any?)(i); Unit } },
    composer,
    changed,
    default,
)
