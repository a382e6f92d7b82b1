// Stands in for androidx.compose.ui.unit.IntOffset (compose ui), renamed app.unit.IntPair: only its Companion (BitPacker).
package app.unit;

public final class IntPair {
    public static final IntPairCompanion Companion = new IntPairCompanion();
}
