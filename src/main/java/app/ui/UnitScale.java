/*
 * Factory for a Scale built with both components set to 1.0f.
 */
package app.ui;

import app.unit.Scale;

public abstract class UnitScale {
    public static Scale createUnitScale() {
        return new Scale(1.0f, 1.0f);
    }
}
