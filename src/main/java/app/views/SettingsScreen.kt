package app.views

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.compose3.AccountSection
import app.compose3.AccountSectionState
import app.compose3.SettingsRow
import app.compose3.SuspendActionLambda
import app.compose3.ValidationSettingsViewModel
import app.compose3.setForceTimeWindow
import app.compose3.setSupportMultipleValidation
import app.compose3.settings.SettingsItem
import app.compose3.settingsState
import app.font.AppTypography
import com.jalverex.feverpartners.v2.ui.activities.MainViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import palette.TicketColors

/**
 * The settings screen as lowered callers render it: render(viewModel, composer, changed). [changed]
 * is not used: the content always runs.
 */
object SettingsScreen {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(viewModel: ValidationSettingsViewModel, composer: Composer, changed: Int) {
        callComposable(composer) { SettingsContent(viewModel) }
    }
}

/**
 * The sections the view model publishes (account, settings, actions, as ValidationSettingsLoader
 * builds them), loaded when the screen first shows. The account section and the logout row of the
 * actions go to the account section; a switch row writes its setting through the view model's
 * writer for it.
 */
@Composable
internal fun SettingsContent(viewModel: ValidationSettingsViewModel) {
    LaunchedEffect(viewModel) { viewModel.refreshSettings() }
    val sections by viewModel.settingsState.collectAsState()
    val typography = AppTypography(LocalTextStyle.current)
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().background(TicketColors.background).verticalScroll(rememberScrollState()).padding(16.dp)
    ) {
        sections.forEachIndexed { index, section ->
            if (index > 0) Divider()
            if (index == 0) {
                AccountSection(
                    AccountSectionState(
                        items = section.items,
                        logout = sections.last().items.firstOrNull { it.type == SettingsItem.Type.ACCOUNT },
                        // The activity's MainViewModel logs out and goes back to the login screen.
                        onLogout = { (context as ComponentActivity).getViewModel<MainViewModel>().logoutCoroutine() },
                    )
                )
            } else {
                section.items.filter { it.type != SettingsItem.Type.ACCOUNT }.forEach { item ->
                    when (item) {
                        is SettingsItem.Visibility -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                SettingsRow(item, typography)
                                Text(item.description, style = typography.bodySmRegular, color = TicketColors.textPrimary)
                            }
                            Switch(checked = item.isVisible, onCheckedChange = { checked -> viewModel.setVisibility(item.type, checked) })
                        }
                        is SettingsItem.Toggle -> {
                            SettingsRow(item, typography)
                            item.options.forEach { option ->
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    RadioButton(selected = option.item.selected, onClick = null)
                                    Text(option.item.text, style = typography.bodySmRegular, color = TicketColors.textPrimary)
                                }
                            }
                        }
                        is SettingsItem.Selector -> SettingsRow(item, typography)
                    }
                }
            }
        }
    }
}

/**
 * Writes a switch row's setting, as the settings click handler picks the writer by row type: force
 * time window and multiple validation through their update members, booking questions, query mode
 * and staff note through SuspendActionLambda 0, 1 and 2. Each writer reloads the settings.
 */
private fun ValidationSettingsViewModel.setVisibility(type: SettingsItem.Type, checked: Boolean) {
    when (type) {
        SettingsItem.Type.FORCE_TIME_WINDOW -> viewModelScope.launch { setForceTimeWindow(checked) }
        SettingsItem.Type.MULTIPLE_VALIDATION -> viewModelScope.launch { setSupportMultipleValidation(checked) }
        SettingsItem.Type.BOOKING_QUESTIONS -> SuspendActionLambda(this, checked, null, 0).invokeSuspend(Result.success(Unit))
        SettingsItem.Type.QUERY_MODE -> SuspendActionLambda(this, checked, null, 1).invokeSuspend(Result.success(Unit))
        SettingsItem.Type.STAFF_NOTE -> SuspendActionLambda(this, checked, null, 2).invokeSuspend(Result.success(Unit))
        else -> {}
    }
}
