// Stands in for a two-float scale value (the Compose ScaleFactor shape), renamed app.unit.Scale;
// app.ui.UnitScale builds it as new Scale(1.0f, 1.0f).
package app.unit;

public final class Scale {
    public Scale(float scaleX, float scaleY) {
    }
}
