package settingsoptions

// The settings screen's option objects under the names the setting writers (MultiCaseSuspendLambda
// 20/21) match them by: one family, so the loader's options and the writers agree.

typealias ConfirmationOption = app.compose3.settings.ConfirmationOption
typealias ShowConfirmationOption = app.compose3.settings.ShowOption
typealias AutoConfirmationOption = app.compose3.settings.AutoHideOption
typealias NoConfirmationOption = app.compose3.settings.HiddenOption

typealias ValidationModeOption = app.compose3.settings.ValidationModeOption
typealias EntryModeOption = app.compose3.settings.ValidationTypeOption
typealias ExitModeOption = app.compose3.settings.ExitOption
