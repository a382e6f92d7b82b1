/*
 * Four scan kinds, each with a fixed int from 0 to 3 returned by getValue.
 */
package app.ui;

public enum ScanType implements ValueHolder {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ScanType(int value) {
        this.value = value;
    }

    @Override // app.ui.ValueHolder
    public final int getValue() {
        return this.value;
    }
}
