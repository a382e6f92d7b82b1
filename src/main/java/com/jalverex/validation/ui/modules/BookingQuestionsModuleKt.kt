package com.jalverex.validation.ui.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.booking.model.BookingQuestion
import app.font.FeverTypography
import coil.compose.AsyncImage
import palette.TicketColors

/**
 * A booking question's answer as the lowered question rows (activitytasks.ContentLambda 1,
 * ComposeLambda 2) call it, with the composer and change flags: a text answer as a caption, an image
 * answer (its response is the image's address) as the attendee's picture.
 */
object BookingQuestionsModuleKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Caption(question: BookingQuestion, colors: TicketColors, typography: FeverTypography, composer: Composer, changed: Int) {
        callComposable(composer) {
            Text(text = question.response.orEmpty(), color = colors.textSecondary, style = typography.listSubtitle)
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun UserProfilePicture(question: BookingQuestion, colors: TicketColors, composer: Composer, changed: Int) {
        callComposable(composer) {
            AsyncImage(
                model = question.response,
                contentDescription = question.questionLabel,
                modifier = Modifier.padding(top = 4.dp).size(96.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
