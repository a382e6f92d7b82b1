// Stands in for an ML Kit log-event option model (mlkit common internal), renamed app.ui.SettingsItem;
// app.ui.SettingsHolder only holds it.
package app.ui;

public class SettingsItem {
}
