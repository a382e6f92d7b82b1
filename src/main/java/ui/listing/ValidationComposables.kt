/*
 * Builds the Compose pieces of a pass holder verification warning. These are a photo box that
 * falls back to a tinted placeholder, a boxed text block for the warning's title, message and
 * items, and a column that stacks that block above event and order details. WarningContent is the
 * entry point. It resolves colors and typography once, from composition locals unless they are
 * passed in, and hands the same values to every child so all sections share one theme.
 */
package ui.listing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalverex.feverpartners.R
import com.jalverex.shared_ui.components.list.ListItemBox
import com.jalverex.validation.domain.models.ValidationData
import com.jalverex.validation.ui.modules.EventDetailsList
import com.jalverex.validation.ui.modules.OrderDetails
import com.jalverex.validation.ui.modules.OrderStatusData
import app.ui.Avatar
import app.booking.model.Ticket
import app.booking.model.TicketCode
import app.booking.model.TicketSession
import validation.result.PassHolderVerification
import app.font.FeverTypography
import app.font.LocalTicketColors
import app.font.typographyLocalFor
import palette.TicketColors

private val sampleData = ValidationData(
    code = "600039964",
    buyer = "Jane Doe",
    exhibitor = "Sample Annual Pass",
    errorMessage = null,
    tickets = listOf(
        Ticket(
            "600186780",
            TicketSession("General Admission", "2023-11-09T09:58:40Z", null),
            null,
            null,
            0,
            1,
            listOf(
                TicketCode(0L, "998150027713273703")
            ),
            1,
            false,
        )
    ),
    totalTicketCount = 1,
    redeemedTicketCount = 0,
    endDate = "2023-11-24T19:05:00Z",
    warning = null,
)

@Composable
fun PassHolderPhoto(
    photo: String,
    colors: TicketColors,
) {
    // Avatar turns the photo string into a bitmap or null, and the null case chooses the
    // placeholder branch below.
    val imageBitmap = Avatar(photo)
    // The box keeps a 25:14 width-to-height ratio, so a 350 dp wide box is 196 dp tall. Clipping
    // comes before the background, so the background and the image are both cut to the 8 dp
    // rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(25 / 14f)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.BG, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        if (imageBitmap != null) {
            // Crop fills the whole box and cuts off whatever overflows, so photos of any shape
            // keep the box's 25:14 ratio.
            Image(
                bitmap = imageBitmap,
                contentDescription = stringResource(R.string.pass_holder_verification__photo_content_description),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The placeholder is wrapped to its own size, centred by the box's contentAlignment,
            // fitted without cropping and tinted with ICON_TINT.
            Image(
                painter = painterResource(R.drawable.ic_pass_holder_photo_placeholder),
                contentDescription = stringResource(R.string.pass_holder_verification__photo_placeholder_content_description),
                modifier = Modifier.wrapContentSize().aspectRatio(25 / 14f),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colors.ICON_TINT),
            )
        }
    }
}

@Composable
fun WarningList(
    title: String?,
    message: String?,
    items: String?,
    colors: TicketColors,
    typography: FeverTypography,
) {
    // Title, message and items may each be null and are passed straight through to WarningText
    // inside a list item box.
    ListItemBox {
        WarningText(
            message = message,
            typography = typography,
            colors = colors,
            title = title,
            items = items,
        )
    }
}

/**
 * The secondary button text and the two multiple-validation flags are not used here directly. They
 * are forwarded into the order details section.
 */
@Composable
fun WarningContent(
    warning: PassHolderVerification,
    eventData: ValidationData,
    secondaryBtnText: String?,
    isMultipleValidation: Boolean,
    hasSelectedTickets: Boolean,
    colors: TicketColors = LocalTicketColors.current,
    typography: FeverTypography = typographyLocalFor(LocalTextStyle.current).current,
) {
    // The warning text, event details and order details are placed in that order, with 16 dp
    // between each.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        WarningList(
            warning.title,
            warning.message,
            warning.items,
            colors,
            typography
        )

        EventDetailsList(
            data = eventData,
            colors = colors,
            typography = typography,
        )

        // The order status hides the warning message, the checked-in percentage and the tickets
        // row. This section only shows order data plus the multiple-validation flags and the
        // secondary button text.
        OrderDetails(
            data = eventData,
            orderStatusData = OrderStatusData(
                warningMessage = null,
                checkedInPercentageVisible = false,
                rowData = OrderStatusData.RowData(
                    ticketsVisible = false,
                ),
                isMultipleValidation = isMultipleValidation,
                hasSelectedTickets = hasSelectedTickets
            ),
            buttonText = secondaryBtnText,
            colors = colors,
            typography = typography,
        )
    }
}
