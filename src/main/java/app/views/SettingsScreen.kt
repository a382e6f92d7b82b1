package app.views

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.callComposable
import androidx.compose.runtime.q_2
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.ui.ConfirmDialog
import app.booking.ui.LogoutDialog
import app.compose3.AccountSection
import app.compose3.AccountSectionState
import app.compose3.SettingsRow
import app.compose3.ValidationSettingsAction
import app.compose3.ValidationSettingsViewModel
import app.compose3.settings.SettingsItem
import app.compose3.settingsState
import app.core.SendOfflineSessionsDialog
import app.dispatch.ActionDispatcher
import app.settingsdialog.HiddenDialog
import app.settingsdialog.VisibleDialog
import com.jalverex.feverpartners.R
import com.jalverex.validation.ui.settings.state.SettingsValidateOfflineCodesState
import com.jalverex.validation.ui.settings.state.ValidateOfflineIdleState
import app.font.AppTypography
import com.jalverex.feverpartners.v2.ui.activities.MainViewModel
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
 * actions go to the account section. Every tap (a selector row, a switch, the logout row) goes to
 * the settings click handler, ActionDispatcher 16; the logout row first asks for confirmation.
 */
@Composable
internal fun SettingsContent(viewModel: ValidationSettingsViewModel) {
    LaunchedEffect(viewModel) { viewModel.refreshSettings() }
    val sections by viewModel.settingsState.collectAsState()
    val dialog by viewModel.dialogState.collectAsState()
    val sending by viewModel._validateOfflineCodesState.collectAsState()
    // The settings click handler: each tap goes to ActionDispatcher 16 with the view model.
    val onClick = remember(viewModel) {
        ActionDispatcher(1, viewModel, ValidationSettingsViewModel::class.java, "onItemClick", "onItemClick(Lapp/compose3/ValidationSettingsAction;)V", 0, 16)
    }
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
                        // Asks for the logout confirmation (the dialog below).
                        onLogout = { sections.last().items.firstOrNull { it.type == SettingsItem.Type.ACCOUNT }?.let { onClick(ValidationSettingsAction.Click(it)) } },
                        // A tapped row opens its selector (place, plans, session types, setup, profiles ...).
                        onItemClick = { onClick(ValidationSettingsAction.Click(it)) },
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
                            Switch(checked = item.isVisible, onCheckedChange = { checked -> onClick(ValidationSettingsAction.Toggle(item, checked)) })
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
                        is SettingsItem.Selector -> SettingsRow(item, typography, Modifier.clickable { onClick(ValidationSettingsAction.Click(item)) })
                    }
                }
            }
        }
    }
    // Sending the pending offline validations: their progress, closed once all were sent.
    (sending as? SettingsValidateOfflineCodesState.InProgress)?.let {
        SendOfflineSessionsDialog(it.progress, it.closeButtonEnabled) { viewModel._validateOfflineCodesState.value = ValidateOfflineIdleState }
    }
    if (dialog == VisibleDialog) {
        // Confirming logs out through the activity's MainViewModel, which goes back to the login screen.
        // Title and buttons are the dialog's lowered lambdas: LogoutDialog 0 (title), ConfirmDialog 0
        // (log out) and 1 (cancel).
        val onLogout = object : functions.Function0 {
            override fun invoke(): Any? {
                viewModel.dialogState.value = HiddenDialog
                (context as ComponentActivity).getViewModel<MainViewModel>().logoutCoroutine()
                return Unit
            }
        }
        val onCancel = object : functions.Function0 {
            override fun invoke(): Any? {
                viewModel.dialogState.value = HiddenDialog
                return Unit
            }
        }
        AlertDialog(
            onDismissRequest = { viewModel.dialogState.value = HiddenDialog },
            title = { LogoutDialog(TicketColors, typography, 0, 0).invoke(q_2.of(currentComposer), 1) },
            text = { Text(stringResource(R.string.logout_message)) },
            confirmButton = { ConfirmDialog(onLogout, typography, TicketColors, 0).invoke(q_2.of(currentComposer), 1) },
            dismissButton = { ConfirmDialog(onCancel, typography, TicketColors, 1).invoke(q_2.of(currentComposer), 1) },
        )
    }
}
