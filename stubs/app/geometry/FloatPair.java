// Stands in for androidx.compose.ui.geometry.Offset (compose ui), renamed app.geometry.FloatPair: only its Companion (BitPacker).
package app.geometry;

public final class FloatPair {
    public static final FloatPairCompanion Companion = new FloatPairCompanion();
}
