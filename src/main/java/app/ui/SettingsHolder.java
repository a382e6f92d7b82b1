/*
 * Mutable holder for one SettingsItem reference, which is null until assigned.
 */
package app.ui;

public final class SettingsHolder {

    public SettingsItem settings;
}
