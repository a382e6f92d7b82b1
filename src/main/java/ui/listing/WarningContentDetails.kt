package ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.font.LocalTicketColors
import app.font.typographyLocalFor
import com.jalverex.validation.domain.models.ValidationData
import com.jalverex.validation.ui.modules.OrderDetails
import com.jalverex.validation.ui.modules.OrderDetailsConfig
import validation.result.PassHolderVerification

/**
 * The pass-holder warning as the warning screen shows it: the holder's photo (the warning's, else
 * the pass holder's of the order) when there is one, the warning text, then the order details with
 * the booking questions and staff note as asked.
 */
@Composable
fun WarningContent(
    item: PassHolderVerification,
    data: ValidationData,
    scannedCode: String?,
    showBookingQuestions: Boolean,
    showStaffNote: Boolean,
) {
    val colors = LocalTicketColors.current
    val typography = typographyLocalFor(LocalTextStyle.current).current
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        (item.photoBase64 ?: data.passHolder?.imageData)?.let { PassHolderPhoto(it, colors) }
        WarningList(item.title, item.message, item.items, colors, typography)
        OrderDetails(
            initialData = data,
            configuration = OrderDetailsConfig(
                showToolBar = false,
                flowConfig = OrderDetailsConfig.ValidationFlags(),
                showBookingQuestions = showBookingQuestions,
                showStaffNotes = showStaffNote,
            ),
            scannedCode = scannedCode,
        )
    }
}
