// Stands in for the companion object of androidx.compose.ui.geometry.Offset (compose ui), renamed app.geometry.FloatPairCompanion:
// the companion BitPacker reads (and does not use) when packing two values into a Long.
package app.geometry;

public final class FloatPairCompanion {
}
