/*
 * Draws one organisation as a full-width row showing its name, and passes the tapped organisation
 * back through onClick.
 */
package ui.organization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.model.Organization

/** One organisation of the selector list; a tap picks it. */
@Composable
fun OrganizationItem(organization: Organization, onClick: (Organization) -> Unit, modifier: Modifier = Modifier) {
    // The test tag joins the id to Organization, so id 42 gives Organization42. Because clickable
    // comes before padding, the 16 dp padding is part of the tap area.
    Text(
        text = organization.name,
        modifier = modifier
            .fillMaxWidth()
            .testTag("Organization${organization.id}")
            .clickable { onClick(organization) }
            .padding(horizontal = 16.dp, vertical = 16.dp),
    )
}
