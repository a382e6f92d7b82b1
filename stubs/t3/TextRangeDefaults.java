// Stands in for androidx.compose.ui.text.TextRange.Companion (compose ui-text), renamed
// t3.TextRangeDefaults: the companion TextRangeUtil reads (and does not use) when packing a range.
package t3;

public final class TextRangeDefaults {
}
