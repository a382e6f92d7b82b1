// Stands in for the companion object of androidx.compose.ui.geometry.Offset/Size (compose ui), renamed app.unit.PackedFloatsCompanion:
// the companion FloatPairPacker reads (and does not use) when packing two values into a Long.
package app.unit;

public final class PackedFloatsCompanion {
}
