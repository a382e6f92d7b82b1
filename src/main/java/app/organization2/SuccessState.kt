/*
 * Screen state that carries the organizations to show, the footer item drawn after them, and the
 * page size used for paging.
 */
package app.organization2

import app.model.Organization
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState
import com.jalverex.onboarding.ui.screen.organization.OrganizationSelectorUIState.BottomItem

data class Success(
    val organizations: List<Organization>,
    val bottomItem: BottomItem,
    val itemsPerPage: Int,
) : OrganizationSelectorUIState
