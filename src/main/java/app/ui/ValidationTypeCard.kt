/*
 * Draws a full-width, rounded card whose colour shows a validation result, with a title, an
 * optional error code line and a subtitle. State picks the container colour from the ticket
 * palette. The caller's modifier and click handler go on the inner Column, not on the Card. The
 * shadow comes from this package's shadow modifier.
 */
@file:JvmName("ValidationTypeCards")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.font.FeverTypography
import app.font.LocalTicketColors
import app.font.LocalTypography
import palette.TicketColors
import com.jalverex.feverpartners.R

@Composable
fun ValidationTypeCard(
    state: ValidationCardState,
    title: String,
    subtitle: String,
    errorCode: Int? = null,
    modifier: Modifier = Modifier,
    colors: TicketColors = LocalTicketColors.current,
    typography: FeverTypography = LocalTypography(LocalTextStyle.current).current,
    onClick: (() -> Unit)? = null
) {
    // Each of the three states maps to its own palette colour: NONE to ok, Error to warn and
    // Invalid to error.
    val color = when (state) {
        ValidationCardState.NONE -> colors.ok
        ValidationCardState.Error -> colors.warn
        ValidationCardState.Invalid -> colors.error
    }

    // Card elevation is 0 dp, so the visible shadow comes only from the shadow modifier.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = color),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(16.dp)
        ) {
            Text(
                text = title,
                style = typography.heading3,
                color = colors.title
            )

            // The code is formatted into a string resource and shown only when errorCode is not
            // null.
            errorCode?.let {
                Text(
                    text = stringResource(R.string.ticketing_validation__error__code, it),
                    style = typography.bodyRegular,
                    color = colors.title
                )
            }

            Text(
                text = subtitle,
                style = typography.heading4,
                color = colors.title
            )
        }
    }
}
