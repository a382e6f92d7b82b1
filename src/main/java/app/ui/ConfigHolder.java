/*
 * Plain mutable holder; index is a boxed Integer, so unlike an int it can be null.
 */
package app.ui;

public final class ConfigHolder {
    public DetectorSettings primary;
    public Integer index;
    public ExtraSettings extra;
}
