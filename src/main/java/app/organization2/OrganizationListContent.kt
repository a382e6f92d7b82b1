/*
 * Fills a lazy list with one row per organization, each followed by a divider, then adds a single
 * footer item chosen by bottomItem: a retry button, a loading indicator, or nothing. The class is
 * itself a LazyListScope function, so an instance can be passed wherever list content is expected.
 * The retry button works out which page to request from the number of rows already held and passes
 * that page index to onBottomItemAction.
 */
package app.organization2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState.BottomItem
import app.model.Organization
import palette.TicketColors
import ui.buttons.ActionButton
import ui.components.AppDivider
import ui.components.LoadingIndicator
import ui.organization.OrganizationItem

/**
 * itemsPerPage must be non-zero, because the retry click divides the row count by it.
 */
class OrganizationListContent(
    private val organizations: List<Organization>,
    private val onOrganizationClick: (Organization) -> Unit,
    private val spacing: TicketColors,
    private val bottomItem: BottomItem,
    private val onBottomItemAction: (Int) -> Unit,
    private val itemsPerPage: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Lazy list keys must be unique and saveable in a Bundle: the organization's id is the key.
        scope.items(
            items = organizations,
            key = { it.id },
        ) { organization ->
            OrganizationItem(
                organization = organization,
                onClick = onOrganizationClick,
            )
            // Drawn under every row, the last one included, and inset 16dp on both sides.
            AppDivider(Modifier.padding(horizontal = 16.dp), spacing.dividerColor)
        }
        scope.item {
            when (bottomItem) {
                is BottomItem.Error -> Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // With 40 rows and 20 per page the click requests page 2, and integer division
                    // makes 45 rows also give 2. Remembering on all three inputs rebuilds the
                    // click only when one of them changes.
                    ActionButton(
                        text = stringResource(R.string.sessions_screen__info_dialog__first_action_button),
                        icon = R.drawable.ic_arrow_rotate_right,
                        onClick = remember(onBottomItemAction, organizations, itemsPerPage) {
                            // Page that follows the organizations already shown
                            { onBottomItemAction(organizations.size / itemsPerPage) }
                        },
                    )
                }
                is BottomItem.NoneState -> Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator(Modifier.padding(8.dp), spacing.loaderColor)
                }
                is BottomItem.Hidden -> Unit
            }
        }
    }
}
