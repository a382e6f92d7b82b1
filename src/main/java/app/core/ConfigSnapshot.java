/*
 * Immutable holder whose seven public fields are copied once from a ConfigSnapshotBuilder at
 * construction.
 */
package app.core;

public final class ConfigSnapshot {
    /**
     * Copies every value from {@code b}.
     */
    public ConfigSnapshot(final ConfigSnapshotBuilder b) {
        // References are copied, so config and settings objects stay shared with the builder.
        this.timestamp = b.timestamp;
        this.config = b.config;
        this.settings = b.settings;
        this.width = b.width;
        this.height = b.height;
        this.maxLines = b.maxLines;
        this.lineCount = b.lineCount;
    }

    public final Long timestamp;
    public final Config config;
    public final Settings settings;
    public final Integer width;
    public final Integer height;
    public final Integer maxLines;
    public final Integer lineCount;
}
