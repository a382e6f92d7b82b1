// Stands in for the companion object of androidx.compose.ui.unit.IntOffset (compose ui), renamed app.unit.IntPairCompanion:
// the companion BitPacker reads (and does not use) when packing two values into a Long.
package app.unit;

public final class IntPairCompanion {
}
