// Stands in for androidx.compose.ui.text.TextRange (compose ui-text), renamed t3.TextRangeUtils:
// only its Companion, as DEFAULT (TextRangeUtil).
package t3;

public final class TextRangeUtils {
    public static final TextRangeDefaults DEFAULT = new TextRangeDefaults();
}
