// Stands in for GMS Vision's Barcode.Phone parcel (play-services-vision internal), renamed app.ui.Label:
// app.ui.LabelCreator builds it from the type number and the text.
package app.ui;

public final class Label {
    public final int number;
    public final String text;

    public Label(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
