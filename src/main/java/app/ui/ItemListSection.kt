/*
 * Shows a list of Profile entries as one full-width column, placing one ItemListContent per
 * profile inside a single ListItemBox. Every click on a row is forwarded with that row's profile
 * to onItemClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.font.AppTypography
import app.font.LocalTicketColors
import app.font.localAppTypography
import com.jalverex.onboarding.domain.model.Profile
import com.jalverex.shared_ui.components.list.ListItemBox
import palette.TicketColors

@Composable
fun ItemList(
    list: List<Profile>,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    typography: AppTypography = localAppTypography(LocalTextStyle.current).current,
    onItemClick: (Profile) -> Unit,
) {
    // The caller's modifier is applied first, and full width is added after it.
    Column(
        modifier = modifier
            .then(Modifier.fillMaxWidth()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ListItemBox {
            // Rows follow the order of list. An empty list places nothing inside the box.
            list.forEach { item ->
                ItemListContent(
                    item = item,
                    onClick = onItemClick
                )
            }
        }
    }
}
