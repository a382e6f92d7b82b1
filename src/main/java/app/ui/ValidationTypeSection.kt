/*
 * Provides the rows and the header screen of a validation type selector. ValidationTypeHeader
 * fills the screen with the header colour, keeps clear of the system bars, shows a Title with
 * fixed string resources, and then a LazyColumn. The list items come from validationTypeItems,
 * which receives the description and footer callbacks. ValidationTypeRow is a bordered, clickable
 * two-line row with a test tag, built to the same 8 dp rounded shape.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.font.FeverTypography
import app.font.LocalTicketColors
import app.font.LocalTypography
import palette.TicketColors
import com.jalverex.feverpartners.R

/**
 * A row showing a title over a subtitle; onClick is required, unlike the card's optional handler.
 */
@Composable
fun ValidationTypeRow(
    title: String,
    subtitle: String,
    testTag: String,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    typography: FeverTypography = LocalTypography(LocalTextStyle.current).current,
    onClick: () -> Unit
) {
    // The border is drawn before the clip to the same rounded shape, so the click ripple stays
    // inside the corners. The minimum interactive size keeps the row a usable touch target, and
    // testTag lets UI tests find it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, colors.border, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .minimumInteractiveComponentSize()
            .testTag(testTag),
        verticalArrangement = Arrangement.Center
    ) {
        // Top padding only on the title and bottom padding only on the subtitle give the pair 8 dp
        // above and below with no gap between them.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = 16.dp),
            color = colors.title,
            style = typography.heading4
        )
        // The subtitle uses the palette's subtitle colour and body style, setting it apart from
        // the title.
        Text(
            text = subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .padding(horizontal = 16.dp),
            color = colors.subtitle,
            style = typography.bodyRegular
        )
    }
}

@Composable
fun ValidationTypeHeader(
    colors: TicketColors = LocalTicketColors.current,
    onTitleClick: () -> Unit,
    onDescriptionClick: () -> Unit,
    onFooterClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.header)
            .systemBarsPadding()
    ) {
        // The header strings are fixed resources; only the click handler comes from the caller.
        Title(
            title = stringResource(R.string.validation_type_selector__header__title),
            description = stringResource(R.string.validation_type_selector__header__description),
            onClick = onTitleClick
        )
        // Laid out after Title in the Column, the list takes the rest of the height, with 16 dp
        // padding and 8 dp between items.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.card),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both callbacks are passed through unchanged to the item builder.
            validationTypeItems(onDescriptionClick, onFooterClick)
        }
    }
}
