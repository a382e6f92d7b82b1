/*
 * Mutable holder for five detector settings, with no behaviour.
 */
package app.ui;

public final class DetectorConfig {
    public BarcodeFormat origin;
    public Boolean enabled;
    public ClientInfo settings;
    public RegularImmutableList items;
    public RegularImmutableList extras;
}
