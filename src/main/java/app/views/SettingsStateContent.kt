package app.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.callComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose3.settings.SettingsSection
import com.jalverex.validation.ui.settings.state.SettingsDownloadCodesState
import palette.TicketColors

/**
 * The validation settings screen drawn from given states rather than from the view model, as the
 * settings previews call it (ThemeDefaults.SettingsContent): the rows of each section by title,
 * sections split by a divider, and the progress bar of a running codes download.
 */
object SettingsStateContent {
    @JvmStatic
    fun render(sections: List<*>, downloadCodesState: Any?, composer: Composer) {
        callComposable(composer) {
            Column(Modifier.fillMaxSize().background(TicketColors.background).padding(16.dp)) {
                sections.forEachIndexed { index, section ->
                    if (index > 0) Divider()
                    (section as SettingsSection).items.forEach { item ->
                        Text(item.title, color = TicketColors.textPrimary)
                    }
                }
                if (downloadCodesState is SettingsDownloadCodesState.InProgress) {
                    LinearProgressIndicator(progress = downloadCodesState.progress, modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
