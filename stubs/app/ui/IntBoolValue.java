// Stands in for the (int, boolean) safe-parcel of GMS/ML Kit (internal), renamed app.ui.IntBoolValue:
// app.ui.IntBoolParcelCreator builds it from the two read values.
package app.ui;

public final class IntBoolValue {
    public final int value;
    public final boolean flag;

    public IntBoolValue(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
