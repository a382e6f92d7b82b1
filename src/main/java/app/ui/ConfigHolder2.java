/*
 * Holds the barcode format copied from a ConfigHolderBuilder at construction.
 */
package app.ui;

public final class ConfigHolder2
{
    public final BarcodeFormat barcodeFormat;

    public ConfigHolder2(final ConfigHolderBuilder configHolderBuilder) {
        this.barcodeFormat = configHolderBuilder.barcodeFormat;
    }
}
