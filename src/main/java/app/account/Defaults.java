/*
 * Holds one shared Defaults instance and a default ConfigOptions built mostly from nulls.
 */
package app.account;

import app.config.ConfigOptions;

public final class Defaults {
    public static final Defaults instance = new Defaults();
    public static final ConfigOptions defaultConfig = new ConfigOptions(null, null, null, 6, null);
}
