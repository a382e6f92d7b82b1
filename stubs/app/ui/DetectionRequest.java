// Stands in for GMS Vision's frame metadata parcel (play-services-vision internal), renamed
// app.ui.DetectionRequest: app.ui.ComponentInfoCreator builds it from width, height, id, timestamp, rotation.
package app.ui;

public final class DetectionRequest {
    public final int width;
    public final int height;
    public final int id;
    public final long timestampMillis;
    public final int rotation;

    public DetectionRequest(int width, int height, int id, long timestampMillis, int rotation) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.rotation = rotation;
    }
}
