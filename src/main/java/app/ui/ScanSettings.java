/*
 * Holds eleven display and count settings copied field by field from a LogEncodingState at
 * construction. All fields are final, so reassigning fields on that state afterwards does not
 * change this object.
 */
package app.ui;

public final class ScanSettings {
    public final String body;
    public final String buttonText;
    public final String footer;
    /**
     * Integer and Boolean fields are boxed and may hold null copied from the source, so unboxing
     * them without a check can throw.
     */
    public final Integer maxCount;
    public final Integer minCount;
    public final String subtitle;
    public final String title;
    public final ItemList image;
    public final Boolean isVisible;
    public final Boolean isEnabled;
    public final Boolean isRequired;

    public ScanSettings(LogEncodingState logEncodingState) {
        this.title = logEncodingState.title;
        this.subtitle = logEncodingState.subtitle;
        this.body = logEncodingState.body;
        this.footer = logEncodingState.footer;
        this.image = logEncodingState.image;
        this.buttonText = logEncodingState.buttonText;
        this.isVisible = logEncodingState.isVisible;
        this.isEnabled = logEncodingState.isEnabled;
        this.isRequired = logEncodingState.isRequired;
        this.maxCount = logEncodingState.maxCount;
        this.minCount = logEncodingState.minCount;
    }
}
