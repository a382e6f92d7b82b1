/*
 * Adds a shadow graphics-layer element to a Compose Modifier, taking defaults for clip and the two
 * colors from mask bits. It returns the modifier unchanged when there is neither a positive
 * elevation nor clipping.
 */
package app.core;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import graphics.Brush;
import graphics.ShadowDefaults;
import app.compose3.Modifier;
import unit.BiasHolder;
import unit.BiasHolderCompanion;

public abstract class ShadowKt {
    // Bits 4, 8 and 16 of mask select the defaults for clip and the two colors.
    public static Modifier shadow(Modifier modifier, float elevation, Brush brush, boolean clip, long ambientColor, long spotColor, int mask) {
        if ((mask & 4) != 0) {
            BiasHolder holder = BiasHolderCompanion.DEFAULT;
            // The default clip is true exactly when elevation is above 0, e.g. 4f clips and 0f
            // does not.
            clip = Float.compare(elevation, (float) 0) > 0;
        }
        if ((mask & 8) != 0) {
            ambientColor = ShadowDefaults.COLOR;
        }
        if ((mask & 16) != 0) {
            spotColor = ShadowDefaults.COLOR;
        }
        BiasHolder holder2 = BiasHolderCompanion.DEFAULT;
        // Float.compare ranks NaN above every value, so a NaN elevation still adds the element. A
        // negative elevation adds it only when clip is true.
        if (Float.compare(elevation, 0) > 0 || clip) {
            return modifier.then(new ShadowGraphicsLayerElement(elevation, brush, clip, ambientColor, spotColor, null));
        }
        return modifier;
    }
}
