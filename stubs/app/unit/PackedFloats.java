// Stands in for androidx.compose.ui.geometry.Offset/Size (compose ui), renamed app.unit.PackedFloats: only its Companion (FloatPairPacker).
package app.unit;

public final class PackedFloats {
    public static final PackedFloatsCompanion Companion = new PackedFloatsCompanion();
}
